/*
 * Fills the penalty section of the arrears detail screen each time the penalty detail request
 * delivers a result. onChanged unwraps a BaseLiveDataWrapper and stops silently unless it is ok
 * and holds a successful PenaltyDetailBean with a payload. It then stores that payload on the
 * activity and fills, in order, the amount, payment status, after-sales apply, after-sales check
 * and status blocks. The action buttons are first set by the status text, then narrowed by the
 * settlement and payment checks, and the status block is hidden when no button is left. The bean
 * and every view belong to the activity given to the constructor.
 */
package app.money.arrears.penalty;

import android.view.View;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PenaltyDetailBean;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;

/**
 * A raw Observer, so values arrive as Object and are cast by hand; a value of another type, or ok
 * data that is not a PenaltyDetailBean, throws ClassCastException in onChanged.
 */
public final class PenaltyDetailObserver implements Observer {
    /**
     * Source of the view binding, the context for colours and Glide, and the place where the
     * current penalty bean is kept.
     */
    public final ArrearsDetailActivity activity;

    /**
     * Called with each new value of the observed live data; it writes views only after a usable
     * payload has been stored on the activity.
     */
    @Override
    public final void onChanged(Object obj) {
        // A null value, a wrapper that is not ok, a null bean, an unsuccessful bean or a null
        // payload each end the call before any view or the stored bean changes, so the screen
        // keeps its previous content.
        if (obj != null) {
            BaseLiveDataWrapper requestDataWrapper = (BaseLiveDataWrapper) obj;
            if (requestDataWrapper.isOk()) {
                PenaltyDetailBean output = (PenaltyDetailBean) requestDataWrapper.data;
                if (output == null) {
                    return;
                }
                if (!output.isSuccess() || output.getPayload() == null) {
                    return;
                }
                // Everything below reads from activity.penaltyBean, so the payload has to be stored
                // before any view is filled.
                activity.penaltyBean = output.getPayload();
                // The amount is a minus sign before CommonUtils.formatMoney of the penalty money
                // as a double; for a penalty of 20 the text is "-" followed by whatever
                // formatMoney makes of 20.0.
                activity.mViewBinding.tvPenaltyMoney.setText(
                        new StringBuilder("-").append(CommonUtils.formatMoney(
                                activity.penaltyBean.getPenaltyMoney().doubleValue())).toString());
                // Order id, reason and creation date are copied as the bean gives them, with no
                // formatting.
                activity.mViewBinding.tvPayOrderId.setText(activity.penaltyBean.getPayOrderId());
                activity.mViewBinding.tvReason.setText(activity.penaltyBean.getReason());
                activity.mViewBinding.tvPenaltyDate
                        .setText(activity.penaltyBean.getPenaltyDateCreated());
                // When StringUtils.isTrimEmpty holds for the payment status, the whole payment-status block is
                // hidden and its rows keep whatever they showed before.
                if (StringUtils.isTrimEmpty(activity.penaltyBean.getPaymentStatus())) {
                    activity.mViewBinding.layoutPaymentStatus.setVisibility(View.GONE);
                } else {
                    // When the payment status is not blank, the block is shown and its text is set
                    // before the switch picks the label, the colour and the extra rows.
                    activity.mViewBinding.layoutPaymentStatus.setVisibility(View.VISIBLE);
                    activity.mViewBinding.tvPaymentStatus
                            .setText(activity.penaltyBean.getPaymentStatus());
                    // A Java string switch compares with equals, so only the exact texts "已支付" and
                    // "待支付" get their own branch, and every other non-blank status falls to
                    // default.
                    switch (activity.penaltyBean.getPaymentStatus()) {
                        // Paid: the label reads as an amount already paid. The method and time
                        // rows appear only when StringUtils.isTrimEmpty does not hold for their value.
                        case "已支付":
                            activity.mViewBinding
                                    .tvPayAmountLabel.setText("已付金额（元）");
                            activity.mViewBinding.tvPaymentStatus
                                    .setTextColor(androidx.core.content.ContextCompat
                                            .getColor(activity, R.color.theme_color));
                            activity.mViewBinding.layoutPaymentMethod.setVisibility(
                                    StringUtils.isTrimEmpty(activity.penaltyBean.getPaymentMethod()) ?
                                            View.GONE : View.VISIBLE);
                            // The method text is set even when its row is hidden, so a blank value
                            // only lands in an invisible view.
                            activity.mViewBinding.tvPaymentMethod
                                    .setText(activity.penaltyBean.getPaymentMethod());
                            activity.mViewBinding.layoutPaymentTime.setVisibility(
                                    StringUtils.isTrimEmpty(activity.penaltyBean.getPaymentTime()) ?
                                            View.GONE : View.VISIBLE);
                            activity.mViewBinding.tvPaymentTime
                                    .setText(activity.penaltyBean.getPaymentTime());
                            break;
                        // For "待支付" the method and time rows are hidden whatever the bean holds,
                        // and the label and orange colour mark the amount as still due.
                        case "待支付":
                            activity.mViewBinding.tvPayAmountLabel.setText("待付金额（元）");
                            activity.mViewBinding.tvPaymentStatus
                                    .setTextColor(androidx.core.content.ContextCompat.getColor(activity,
                                            R.color.text_black_orange));
                            activity.mViewBinding.layoutPaymentMethod.setVisibility(View.GONE);
                            activity.mViewBinding.layoutPaymentTime.setVisibility(View.GONE);
                            break;
                        // Any other status keeps the due-amount label and orange colour of "待支付"
                        // but shows the method and time rows under the same blank check as "已支付".
                        default:
                            activity.mViewBinding.tvPayAmountLabel.setText("待付金额（元）");
                            activity.mViewBinding.tvPaymentStatus
                                    .setTextColor(androidx.core.content.ContextCompat
                                            .getColor(activity, R.color.text_black_orange));
                            activity.mViewBinding.layoutPaymentMethod.setVisibility(
                                    StringUtils.isTrimEmpty(activity.penaltyBean.getPaymentMethod()) ?
                                            View.GONE : View.VISIBLE);
                            activity.mViewBinding.tvPaymentMethod
                                    .setText(activity.penaltyBean.getPaymentMethod());
                            activity.mViewBinding.layoutPaymentTime.setVisibility(
                                    StringUtils.isTrimEmpty(activity.penaltyBean.getPaymentTime()) ?
                                            View.GONE : View.VISIBLE);
                            activity.mViewBinding.tvPaymentTime
                                    .setText(activity.penaltyBean.getPaymentTime());
                            break;
                    }
                }
                // The apply block shows only when apply info exists; its reason and time are
                // filled, and its picture row is decided separately below.
                if (activity.penaltyBean.getAfterSalesApplyInfo() == null) {
                    activity.mViewBinding.layoutAfterSales.setVisibility(View.GONE);
                } else {
                    activity.mViewBinding.layoutAfterSales
                            .setVisibility(View.VISIBLE);
                    activity.mViewBinding.tvApplyReason
                            .setText(activity.penaltyBean.getAfterSalesApplyInfo()
                                    .getApplyReason());
                    if (activity.penaltyBean.getAfterSalesApplyInfo().getApplyPicList() != null
                            && activity.penaltyBean.getAfterSalesApplyInfo().getApplyPicList()
                            .size() > 0) {
                        // Only the first picture of the list is loaded, with corners rounded by
                        // GlideRoundTransform at 5 dp converted to pixels; if loading fails, Glide
                        // shows R.mipmap.icon_project instead.
                        activity.mViewBinding.layoutApplyPic.setVisibility(View.VISIBLE);
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(activity.penaltyBean
                                .getAfterSalesApplyInfo().getApplyPicList().get(0)).apply(
                                new com.bumptech.glide.request.RequestOptions().transform(
                                        new GlideRoundTransform(CommonUtils.dpToPx(activity, 5F),
                                                0))).error(R.mipmap.icon_project)).into(
                                activity
                                        .mViewBinding.ivApplyPic);
                    } else {
                        activity.mViewBinding.layoutApplyPic.setVisibility(View.GONE);
                    }
                    activity.mViewBinding.tvApplyTime
                            .setText(activity.penaltyBean.getAfterSalesApplyInfo().getApplyTime());
                }
                // The check block follows the same pattern as the apply block: it is hidden
                // without check info, and otherwise filled with the result, fee, description and
                // one picture.
                if (activity.penaltyBean.getAfterSalesCheckInfo() == null) {
                    activity.mViewBinding.layoutAfterSalesCheck.setVisibility(View.GONE);
                } else {
                    activity.mViewBinding.layoutAfterSalesCheck.setVisibility(View.VISIBLE);
                    activity.mViewBinding.tvCheckResult
                            .setText(activity.penaltyBean.getAfterSalesCheckInfo()
                                    .getCheckResult());
                    String feeType = activity.penaltyBean.getAfterSalesCheckInfo().getFeeType();
                    // A three-character fee type such as "ABC" shows the tag and the text "ABC：".
                    // A four-character one hides the tag. When StringUtils.isTrimEmpty holds, only "：" is shown and
                    // the tag keeps its previous visibility.
                    if (!StringUtils.isTrimEmpty(feeType)) {
                        activity.mViewBinding.tvFeeTypeTag
                                .setVisibility(feeType.length() == 3 ? View.VISIBLE : View.GONE);
                        activity.mViewBinding.tvFeeType.setText(
                                new StringBuilder(feeType).append("：").toString());
                    } else {
                        activity.mViewBinding.tvFeeType.setText("：");
                    }
                    // The fee is "¥" before CommonUtils.formatMoney of its double value, for
                    // example "¥" then formatMoney(30.0) for a fee of 30.
                    activity.mViewBinding.tvFeeMoney.setText(
                            new StringBuilder("¥").append(CommonUtils.formatMoney(activity.penaltyBean
                                    .getAfterSalesCheckInfo().getFeeMoney().doubleValue())).toString());
                    activity.mViewBinding.tvCheckDescription
                            .setText(activity.penaltyBean.getAfterSalesCheckInfo()
                                    .getCheckDescription());
                    // An empty or null check picture list hides the picture row; otherwise only
                    // the first entry is loaded, with the same rounding and fallback image as the
                    // apply picture.
                    if (activity.penaltyBean.getAfterSalesCheckInfo().getCheckPicList() != null
                            && activity.penaltyBean.getAfterSalesCheckInfo().getCheckPicList()
                            .size() > 0) {
                        activity.mViewBinding.layoutCheckPic.setVisibility(View.VISIBLE);
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(activity.penaltyBean
                                .getAfterSalesCheckInfo().getCheckPicList()
                                .get(0)).apply(new com.bumptech.glide.request.RequestOptions().transform(
                                new GlideRoundTransform(CommonUtils.dpToPx(activity, 5F),
                                        0))).error(R.mipmap.icon_project)).into(
                                activity
                                        .mViewBinding.ivCheckPic);
                    } else {
                        activity.mViewBinding.layoutCheckPic.setVisibility(View.GONE);
                    }
                }
                if (activity.penaltyBean == null) {
                    activity.mViewBinding.layoutStatus.setVisibility(View.GONE);
                } else {
                    // The status block is shown first; the default status branch or the final
                    // button check below can still hide it.
                    activity.mViewBinding.layoutStatus.setVisibility(View.VISIBLE);
                    // When StringUtils.isTrimEmpty holds for the status, the action row is hidden, Appeal is
                    // hidden, and Revoke and Complaint are shown. The checks after the switch can
                    // still hide them.
                    if (StringUtils.isTrimEmpty(activity.penaltyBean.getStatus())) {
                        // Because Revoke and Complaint stay visible here, the empty-buttons check
                        // keeps layoutStatus shown unless a payment status of "已支付" hides them
                        // both.
                        activity.mViewBinding.layoutStatusActions
                                .setVisibility(View.GONE);
                        activity.mViewBinding.btnAppeal.setVisibility(View.GONE);
                        activity.mViewBinding.btnRevoke.setVisibility(View.VISIBLE);
                        activity.mViewBinding.btnComplaint.setVisibility(View.VISIBLE);
                    } else {
                        activity.mViewBinding.layoutStatusActions
                                .setVisibility(View.VISIBLE);
                        // The raw status is shown here, and only the "审核中" branch replaces it.
                        activity.mViewBinding.tvStatus.setText(activity.penaltyBean.getStatus());
                        switch (activity.penaltyBean.getStatus()) {
                            // "审核中": the text becomes "平台" joined with the status, that is
                            // "平台审核中", in grey, and only Appeal remains.
                            case "审核中":
                                activity.mViewBinding.tvStatus.setText(
                                        new StringBuilder("平台").append(activity.penaltyBean.getStatus())
                                                .toString());
                                activity.mViewBinding.tvStatus
                                        .setTextColor(androidx.core.content.ContextCompat
                                                .getColor(activity, R.color.text_gray_b3));
                                activity.mViewBinding.btnAppeal.setVisibility(View.VISIBLE);
                                activity.mViewBinding.btnRevoke.setVisibility(View.GONE);
                                activity.mViewBinding.btnComplaint
                                        .setVisibility(View.GONE);
                                break;
                            // "申诉失败": orange text. With an appeal fail count above 1, say 2,
                            // Revoke is hidden and Appeal and Complaint show; with 1 or less, all
                            // three buttons show.
                            case "申诉失败":
                                activity.mViewBinding.tvStatus
                                        .setTextColor(androidx.core.content.ContextCompat
                                                .getColor(activity, R.color.text_black_orange));
                                if (activity.penaltyBean.getAppealFailCount().intValue() > 1) {
                                    activity.mViewBinding.btnAppeal.setVisibility(View.VISIBLE);
                                    activity.mViewBinding.btnRevoke.setVisibility(View.GONE);
                                    activity.mViewBinding.btnComplaint
                                            .setVisibility(View.VISIBLE);
                                } else {
                                    activity.mViewBinding.btnAppeal.setVisibility(View.VISIBLE);
                                    activity.mViewBinding.btnRevoke.setVisibility(View.VISIBLE);
                                    activity.mViewBinding.btnComplaint
                                            .setVisibility(View.VISIBLE);
                                }
                                break;
                            // "申诉成功": green text, with Appeal shown and Revoke hidden in both
                            // cases; Complaint shows only when isFullAppealSuccess is false.
                            case "申诉成功":
                                activity.mViewBinding.tvStatus
                                        .setTextColor(androidx.core.content.ContextCompat
                                                .getColor(activity, R.color.theme_green));
                                if (activity.penaltyBean.isFullAppealSuccess()) {
                                    activity.mViewBinding.btnAppeal.setVisibility(View.VISIBLE);
                                    activity.mViewBinding.btnRevoke.setVisibility(View.GONE);
                                    activity.mViewBinding.btnComplaint
                                            .setVisibility(View.GONE);
                                } else {
                                    activity.mViewBinding.btnAppeal.setVisibility(View.VISIBLE);
                                    activity.mViewBinding.btnRevoke.setVisibility(View.GONE);
                                    activity.mViewBinding.btnComplaint
                                            .setVisibility(View.VISIBLE);
                                }
                                break;
                            // "已撤销": theme-coloured text, with all three buttons shown.
                            case "已撤销":
                                activity.mViewBinding.tvStatus
                                        .setTextColor(androidx.core.content.ContextCompat
                                                .getColor(activity, R.color.theme_color));
                                activity.mViewBinding.btnAppeal.setVisibility(View.VISIBLE);
                                activity.mViewBinding.btnRevoke.setVisibility(View.VISIBLE);
                                activity.mViewBinding.btnComplaint
                                        .setVisibility(View.VISIBLE);
                                break;
                            // Any other status hides the whole block at once but leaves the three
                            // buttons as an earlier result set them; the checks after the switch
                            // can only hide things, so the block stays hidden.
                            default:
                                activity.mViewBinding.tvStatus
                                        .setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.theme_color));
                                activity.mViewBinding.layoutStatus.setVisibility(View.GONE);
                                break;
                        }
                    }
                    // A settlement marked too long removes Revoke, whatever the status branch
                    // chose.
                    if (activity.penaltyBean.isSettlementTooLong()) {
                        activity.mViewBinding.btnRevoke.setVisibility(View.GONE);
                    }
                    // When StringUtils.equals holds for "已支付" and the payment status, Revoke and Complaint are
                    // hidden even if the status switch showed them.
                    if (StringUtils.equals("已支付", activity.penaltyBean.getPaymentStatus())) {
                        activity.mViewBinding.btnRevoke.setVisibility(View.GONE);
                        activity.mViewBinding.btnComplaint.setVisibility(View.GONE);
                    }
                    // hide the whole status area when none of its buttons is shown
                    if (activity.mViewBinding.btnAppeal.getVisibility() == View.GONE
                            && activity.mViewBinding.btnRevoke.getVisibility()
                            == View.GONE
                            && activity.mViewBinding.btnComplaint.getVisibility()
                            == View.GONE) {
                        activity.mViewBinding.layoutStatus.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Only keeps the activity; nothing is read from it until a value is delivered.
     */
    public PenaltyDetailObserver(ArrearsDetailActivity activity) {
        this.activity = activity;
    }
}
