/*
 * Reacts to a company certification submission result by updating the owning activity's screen. A
 * true payload replaces the upload panel with the submitted panel and underlines the link text. An
 * error whose code fails the isTrimEmpty check picks a reaction by code: a one-button notice
 * dialog, a two-button dialog whose negative action leads to customer service, or a toast for any
 * other code. A null result, or one with neither a true payload nor an error, leaves the screen as
 * it was.
 */
package certification.company.observers;

import android.graphics.Paint;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;

import app.format.AppHelper;

public final class CompanyStatusObserver implements Observer {

    public final CompanyCertificationActivity activity;

    public CompanyStatusObserver(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        final CompanyCertificationActivity ctx = this.activity;
        // The cast is unchecked, so a value of another type throws ClassCastException here.
        BaseLiveDataWrapper<BooleanBean> result = (BaseLiveDataWrapper) t;
        // This throws NullPointerException when the observer was built with a null activity,
        // before the result is even checked.
        Objects.requireNonNull(ctx);
        if (result == null)
            return;
        // A payload that is present but false falls through to the error branch; with no errorBean
        // nothing changes.
        if (result.data != null && result.data.isPayload()) {
            ctx.mViewBinding.layoutUpload.setVisibility(View.GONE);
            ctx.mViewBinding.layoutSubmitted.setVisibility(View.VISIBLE);
            ctx.mViewBinding.layoutCertified.setVisibility(View.GONE);
            // Paint.setFlags replaces every existing flag, which clears anti-aliasing, so the next
            // line turns it back on.
            ctx.mViewBinding.tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            ctx.mViewBinding.tvLink.getPaint().setAntiAlias(true);
        } else if (result.errorBean != null) {
            // When the StringUtils.isTrimEmpty check on the code passes, only the message is toasted and the switch
            // is skipped.
            if (StringUtils.isTrimEmpty(result.errorBean.getCode())) {
                OrderHelper.showToast(ctx, result.errorBean.getError(), Toast.LENGTH_SHORT);
                return;
            }
            String errorCode = result.errorBean.getCode();
            switch (errorCode) {
                // These three codes share one dialog that shows the error text and only a positive
                // button label.
                case "13032":
                case "13033":
                case "13034":
                    ContentDialog dialog1 = new ContentDialog(ctx);
                    dialog1.title = "提示";
                    String[] contents1 = {result.errorBean.getError()};
                    try {
                        // The list is attached to the dialog before it is filled, so the added
                        // message ends up in listItems. A failure is logged instead of thrown, so
                        // the dialog is still shown.
                        ArrayList list = new ArrayList<>();
                        dialog1.listItems = list;
                        list.addAll(Arrays.asList(contents1));
                    } catch (Exception e) {
                        AppHelper.logError(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                    }
                    dialog1.positiveText = "好的，知道了";
                    // The negative action of this listener opens customer service, but this dialog
                    // sets no negative text.
                    dialog1.listener = new AcknowledgeCustomerServiceListener(ctx);
                    dialog1.show();
                    return;
                case "13035":
                    ContentDialog dialog2 = new ContentDialog(ctx);
                    dialog2.title = "提示";
                    String[] contents2 = {result.errorBean.getError()};
                    try {
                        ArrayList list = new ArrayList<>();
                        dialog2.listItems = list;
                        list.addAll(Arrays.asList(contents2));
                    } catch (Exception e) {
                        AppHelper.logError(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                    }
                    // Besides the error text, this dialog adds a fixed body line and labels its
                    // two buttons "contact customer service" and "re-upload".
                    dialog2.body = "如需找回已绑定的账号，请联系客服协商处理";
                    dialog2.negativeText = "联系客服";
                    dialog2.positiveText = "重新上传";
                    // The negative button ("联系客服") starts CustomerActivity; the positive button
                    // ("重新上传") triggers nothing in the listener.
                    dialog2.listener = new ContactCustomerServiceListener(ctx);
                    dialog2.show();
                    return;
                default:
                    // Any other non-empty code only shows the error message as a short toast.
                    OrderHelper.showToast(ctx, result.errorBean.getError(), Toast.LENGTH_SHORT);
                    break;
            }
        }
    }
}
