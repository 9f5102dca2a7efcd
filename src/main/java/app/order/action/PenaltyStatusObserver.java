/*
 * Turns a penalty appeal status into a ContentDialog on the activity. When the status is 审核中, the
 * dialog names the order with its text in gray, offers 查看详情 and 我知道了, and passes button presses to
 * ArrearsDetailListener. Any other status shows the span from AppHelper.buildPenaltySpan with a
 * close button, 查看详情 and 立即支付, handled by PenaltyDialogListener. Both listeners are given this
 * observer itself. Errors become a toast, and a missing status payload or a closed activity shows
 * nothing.
 */
package app.order.action;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import app.util.AppHelper;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;

public class PenaltyStatusObserver extends BaseObserver {

    public final BaseMVVMActivity activity;
    public final WaitHandleTraderPenaltiesBean.PayloadBean payload;
    public final WaitHandleTraderPenaltiesBean penaltyBean;
    public final PenaltyAppealCallback appealCallback;

    public PenaltyStatusObserver(BaseMVVMActivity activity, WaitHandleTraderPenaltiesBean.PayloadBean payload, WaitHandleTraderPenaltiesBean penaltyBean, PenaltyAppealCallback appealCallback) {
        super();
        this.activity = activity;
        this.payload = payload;
        this.penaltyBean = penaltyBean;
        this.appealCallback = appealCallback;

    }

    @Override
    public void onError(BaseErrorBean bean) {

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            OrderHelper.showToast(activity, bean.getError(), 0);
        }

    }

    @Override
    public void onSuccess(Object entity) {
        PenaltyAppealStatusBean appealStatus = (PenaltyAppealStatusBean) entity;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && appealStatus.getPayload() != null) {

            SpannableStringBuilder content = new SpannableStringBuilder();
            if (StringUtils.equals("审核中", appealStatus.getPayload().getStatus())) {
                content.append("订单")
                        .append(payload.getPenaltyBaseOn())
                        .append("正在申诉审核中…");


                // The span starts at 2, just after the two-character prefix 订单, and covers the
                // order text: for penaltyBaseOn "A123" it runs from 2 to 6.
                content.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, R.color.lib_font_gray_60)), 2, 2 + payload.getPenaltyBaseOn().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // For any status other than 审核中, including a null one, the content comes from the
                // penalty payload instead.
                content = AppHelper.buildPenaltySpan(penaltyBean.getPayload());

            }

            // The status is tested again to pick the dialog, matching the branch that built
            // content above.
            if (StringUtils.equals("审核中", appealStatus.getPayload().getStatus())) {
                ContentDialog dialog = new ContentDialog(activity);
                dialog.title = "提示";
                SpannableStringBuilder[] contents = {content};
                // A failure while filling spanItems is only logged under tag TG; the dialog is
                // still shown, possibly without the span content.
                try {
                    (dialog.spanItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.body = "申诉过程中，暂时不能接单、提现等操作";
                dialog.negativeText = "查看详情";
                dialog.positiveText = "我知道了";
                dialog.listener = new ArrearsDetailListener(this);
                dialog.show();
            } else {

                ContentDialog dialog = new ContentDialog(activity);
                dialog.title = "提示";
                // Only the payment dialog gets a close button; the review dialog leaves
                // showCloseButton at its default.
                dialog.showCloseButton = true;
                SpannableStringBuilder[] contents = {content};
                try {
                    (dialog.spanItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.body = "支付成功后，才能继续接单、提现等操作";
                dialog.negativeText = "查看详情";
                dialog.positiveText = "立即支付";
                dialog.listener = new PenaltyDialogListener(this);
                dialog.show();
            }
        }
    }
}
