/*
 * Receives the refund-reason response requested by OrderHelper.loadRefundReason and shows it. On
 * success it builds a PriceSummaryDialog from the payload's costs, reason and description, and its
 * callback is an AgreeRefundListener holding this observer and the payload. On error it shows
 * either a fixed notice dialog or a toast. Both paths do nothing once the activity is null,
 * finishing or destroyed.
 */
package app.util;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetRefundReason;
import quaralix.esaipay.com.app.ui.MainActivity;

import app.dialog.PriceSummaryDialog;
import app.ui.dialog.common.ContentDialog;
import app.order.action.AgreeRefundListener;

public class RefundReasonObserver extends BaseObserver {

    public final BaseActivity activity;

    public RefundReasonObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        GetRefundReason refundReason = (GetRefundReason) value;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // A null response or payload shows nothing.
            if (refundReason != null && refundReason.getPayload() != null) {
                GetRefundReason.PayloadBean payload = refundReason.getPayload();
                PriceSummaryDialog dialog = new PriceSummaryDialog(activity);
                dialog.quotePrice = payload.getTakeOrderCost();
                // quotePrice and finalPrice take takeOrderCost and cost unchanged. advancePrice
                // comes from CommonUtils.minus with takeOrderCost first and cost second.
                dialog.advancePrice = CommonUtils.minus(payload.getTakeOrderCost(), payload.getCost());
                dialog.finalPrice = payload.getCost();
                String reason = payload.getReason();
                // A blank reason or description leaves that dialog field at its own default.
                if (!StringUtils.isTrimEmpty(reason)) {
                    dialog.noteText = reason;
                }
                String description = payload.getDescription();
                if (!StringUtils.isTrimEmpty(description)) {
                    dialog.extraText = description;
                }
                // The listener gets this observer as well as the payload, so it can use the
                // activity held here.
                dialog.callback = new AgreeRefundListener(this, payload);
                dialog.show();
            }
        }
    }

    @Override
    public void onError(BaseErrorBean error) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The error text must match one fixed server message exactly. Any other error,
            // including a null text, falls through to the toast.
            if (StringUtils.equals("订单已处理，请刷新", error.getError())) {
                ContentDialog dialog = new ContentDialog(activity);
                dialog.title = "提示";
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList("客服介入处理中，请耐心等待..."));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.positiveText = "好的，知道了";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        // Confirming reopens MainActivity with index 1, then finishes every other
                        // activity.
                        Intent i = new Intent(activity, MainActivity.class);
                        i.putExtra("index", 1);
                        activity.startActivity(i);
                        ActivityUtils.finishOtherActivities(MainActivity.class);
                    }

                    @Override
                    public void onNegative() {
                    }
                };
                dialog.show();
            } else {
                // Uses the text-only toast, so a blank error text shows nothing.
                OrderHelper.showToast(activity, error.getError(), 0);
            }
        }
    }
}
