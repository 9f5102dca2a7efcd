/*
 * Handles the reply to a penalty-appeal status request by showing one of two prompt dialogs.
 * onSuccess first builds the highlighted message, then picks the dialog: the under-review status
 * gets an informational dialog wired to ArrearsDetailNavigator, and any other status gets a
 * payment prompt with a close button wired to ArrearsDialogListener. Both listeners receive this
 * observer, so they can reach its activity, payload, penalty bean and callback. Errors only show a
 * toast.
 */
package app.order.action;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import app.util.AppHelper;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import androidx.core.content.ContextCompat;
import common.util.StringUtils;

public class PenaltyAppealObserver extends BaseObserver {

    public final BaseActivity activity;
    public final WaitHandleTraderPenaltiesBean.PayloadBean payload;
    public final WaitHandleTraderPenaltiesBean penaltyBean;
    public final PenaltyCallback callback;

    public PenaltyAppealObserver(BaseActivity activity, WaitHandleTraderPenaltiesBean.PayloadBean payload, WaitHandleTraderPenaltiesBean penaltyBean, PenaltyCallback callback) {
        this.activity = activity;
        this.payload = payload;
        this.penaltyBean = penaltyBean;
        this.callback = callback;
    }

    @Override
    public void onError(BaseErrorBean error) {
        // A reply that arrives after the screen has closed is dropped without a toast.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        OrderHelper.showToast(activity, error.getError(), Toast.LENGTH_SHORT);

    }

    @Override
    public void onSuccess(Object o) {
        // The cast comes before the activity check, so a result of any other type throws here even
        // when the screen is already gone.
        PenaltyAppealStatusBean result = (PenaltyAppealStatusBean) o;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A reply without a status payload shows nothing.
        if (result.getPayload() == null) {
            return;
        }

        SpannableStringBuilder content = new SpannableStringBuilder();
        // The same under-review comparison is repeated below to choose the dialog, so the two
        // checks must stay in step.
        if (StringUtils.isEqual("审核中", result.getPayload().getStatus())) {
            content.append("订单").append(payload.getPenaltyBaseOn()).append("正在申诉审核中…");
            ForegroundColorSpan objUnderlineSecond = new ForegroundColorSpan(ContextCompat.getColor(activity, 2131099888));
            // The span starts after the two characters of "订单" and covers only the penalty text.
            // For example, a 5-character value spans 2 to 7.
            content.setSpan(objUnderlineSecond, 2, payload.getPenaltyBaseOn().length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            // Any status other than under review uses the general penalty message built from the
            // penalty bean.
            content = AppHelper.buildPenaltySpan(penaltyBean.getPayload());
        }

        if (StringUtils.isEqual("审核中", result.getPayload().getStatus())) {
            ContentDialog dialog = new ContentDialog(activity);
            dialog.title = "提示";
            SpannableStringBuilder[] contents = {content};
            // If building the span list fails, the error is logged and the dialog still shows its
            // title, body and buttons.
            try {
                (dialog.spanItems = new ArrayList<>()).addAll(Arrays.asList(contents));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            dialog.body = "申诉过程中，暂时不能接单、提现等操作";
            dialog.negativeText = "查看详情";
            dialog.positiveText = "我知道了";
            // The listener gets this observer so it can reach the activity and the penalty data.
            dialog.listener = new ArrearsDetailNavigator(this);
            dialog.show();
        } else {
            ContentDialog dialog = new ContentDialog(activity);
            dialog.title = "提示";
            // Only the payment prompt offers a close button; the under-review dialog has just its
            // two buttons.
            dialog.showCloseButton = true;
            SpannableStringBuilder[] contents = {content};
            try {
                (dialog.spanItems = new ArrayList<>()).addAll(Arrays.asList(contents));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            dialog.body = "支付成功后，才能继续接单、提现等操作";
            // 按钮
            dialog.negativeText = "查看详情";
            dialog.positiveText = "立即支付";
            dialog.listener = new ArrearsDialogListener(this);
            dialog.show();
        }
    }
}
