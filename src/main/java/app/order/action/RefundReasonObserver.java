/*
 * Shows the outcome of loading a refund reason. A loaded reason opens a PriceSummaryDialog with
 * the quote, an advance amount and the final cost, plus the reason and the description when they
 * contain text. The dialog's callback is an AgreeRefundMvvmListener. One specific error message
 * instead shows a notice that sends the user back to the main screen; every other error becomes a
 * toast.
 */
package app.order.action;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;
import quaralix.esaipay.com.app.bean.GetRefundReason;
import quaralix.esaipay.com.app.ui.MainActivity;

import app.util.OrderHelper;
import app.dialog.PriceSummaryDialog;
import app.ui.dialog.common.ContentDialog;

public class RefundReasonObserver extends BaseObserver {

    public final BaseMVVMActivity activity;

    public RefundReasonObserver(BaseMVVMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(BaseErrorBean errs) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Matched against the exact error text; any other text falls through to the toast
            // below.
            if (StringUtils.equals("订单已处理，请刷新", errs.getError())) {
                ContentDialog dialog = new ContentDialog(activity);
                dialog.title = "提示";
                String[] contents = {"客服介入处理中，请耐心等待..."};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.positiveText = "好的，知道了";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        // Opens MainActivity with index 1 and then closes every activity that is
                        // not a MainActivity, leaving the user on the main screen.
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("index", 1);
                        activity.startActivity(intent);
                        ActivityUtils.finishOtherActivities(MainActivity.class);
                    }

                    @Override
                    public void onNegative() {

                    }
                };
                dialog.show();
            } else {
                OrderHelper.showToast(activity, errs.getError(), 0);
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        GetRefundReason bean = (GetRefundReason) o;
        // Needs a live screen and a non-null bean and payload; otherwise the result is dropped
        // with nothing shown.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && bean != null && bean.getPayload() != null) {
            GetRefundReason.PayloadBean payloadBean = bean.getPayload();
            PriceSummaryDialog dialog = new PriceSummaryDialog(activity);
            dialog.quotePrice = payloadBean.getTakeOrderCost();
            // The advance is derived by CommonUtils.minus from the take-order cost and the cost,
            // and the final price is the cost itself.
            dialog.advancePrice = CommonUtils.minus(payloadBean.getTakeOrderCost(), payloadBean.getCost());
            dialog.finalPrice = payloadBean.getCost();
            String reason = payloadBean.getReason();
            // Null, empty or whitespace-only texts leave the dialog's own defaults in place.
            if (!StringUtils.isTrimEmpty(reason)) {
                dialog.noteText = reason;
            }
            String description = payloadBean.getDescription();
            if (!StringUtils.isTrimEmpty(description)) {
                dialog.extraText = description;
            }
            // The listener receives this observer and the payload.
            dialog.callback = new AgreeRefundMvvmListener(this, payloadBean);
            dialog.show();
        }
    }
}
