/*
 * Reacts to the account result by showing a penalty dialog, but only when the activity already
 * holds a penalty payload with a non-blank penaltyBaseOn. If activity.appealStatus reports "审核中",
 * the text names the order under appeal and the dialog is wired to ArrearsDetailListener.
 * Otherwise the text comes from buildPenaltySpan and the dialog is wired to PenaltyDialogListener,
 * which is given the wallet balance. appealStatus must be non-null here, so the appeal status step
 * has to store it before this result arrives.
 */
package app.account.cancel.handlers;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;

import androidx.lifecycle.Observer;
import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;

public final class BalanceObserver implements Observer {
    public final CancelAccount2Activity activity;

    public BalanceObserver(CancelAccount2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object item) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) item;
        Objects.requireNonNull(activity);
        if (wrapper == null || !wrapper.isOk() || wrapper.data == null || ((MyAccountBean) wrapper.data).getPayload() == null) {
            return;
        }

        // The balance is read even if no dialog follows, but only the payment dialog uses it.
        double balance = ((MyAccountBean) wrapper.data).getPayload().getWalletBalance();
        if (activity.penaltyPayload != null && !StringUtils.isTrimEmpty(activity.penaltyPayload.getPenaltyBaseOn())) {
            SpannableStringBuilder span = new SpannableStringBuilder();
            if (StringUtils.equals("审核中", activity.appealStatus.getStatus())) {
                span.append("订单").append(activity.penaltyPayload.getPenaltyBaseOn()).append("正在申诉审核中…");
                // The colored range starts after the two-character prefix "订单" and the end is
                // exclusive. For id "A123", indices 2 to 5 hold the id and get the color.
                span.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, 2131099888)), 2, activity.penaltyPayload.getPenaltyBaseOn().length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                span = app.util.AppHelper.buildPenaltySpan(activity.penaltyPayload);
            }

            // The same status check picks the dialog, so the span text and the buttons always come
            // from the same case.
            if (StringUtils.equals("审核中", activity.appealStatus.getStatus())) {
                ContentDialog contentDialog = new ContentDialog(activity);
                contentDialog.title = "提示";
                SpannableStringBuilder[] builders = {span};
                try {
                    ArrayList list = new ArrayList<>();
                    contentDialog.spanItems = list;
                    list.addAll(Arrays.asList(builders));
                } catch (Exception e) {
                    AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                }
                contentDialog.body = "申诉过程中，暂时不能接单、提现等操作";
                contentDialog.negativeText = "查看详情";
                contentDialog.positiveText = "我知道了";
                contentDialog.listener = new ArrearsDetailListener(activity);
                contentDialog.show();
            } else {
                ContentDialog contentDialog = new ContentDialog(activity);
                contentDialog.title = "提示";
                // Only the payment dialog gets a close button, so the under-review dialog can only
                // be left through its two buttons.
                contentDialog.showCloseButton = true;
                SpannableStringBuilder[] builders = {span};
                try {
                    ArrayList list = new ArrayList<>();
                    contentDialog.spanItems = list;
                    list.addAll(Arrays.asList(builders));
                } catch (Exception e) {
                    AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                }
                contentDialog.body = "支付成功后，才能继续接单、提现等操作";
                contentDialog.negativeText = "查看详情";
                contentDialog.positiveText = "立即支付";
                // The balance read above goes to the listener behind the pay button.
                contentDialog.listener = new PenaltyDialogListener(activity, balance);
                contentDialog.show();
            }
        }
    }
}
