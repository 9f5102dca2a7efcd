/*
 * Turns the auto-receive order info payload into the state of the auto-grab screen. The display
 * flag, scope range, skill ids, amount bounds and service type each set an orderInfo label and a
 * green or dark text colour. The range, amount bounds and succeeded order id are also copied into
 * activity fields. The payload status then overrides parts of that result. Order matters: the
 * STARTING branch runs after the per-setting checks and forces all four labels to set. The timeout
 * branch runs after the bottom button colour is chosen, so it can grey the button again.
 */
package app.ui.auto.callback;

import android.view.View;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.auto_grab_order.AutoReceiveOrderInfoBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabOrderStatusObserver implements Observer {
    public final AutoGrabOrderActivity activity;

    public GrabOrderStatusObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<AutoReceiveOrderInfoBean> orderInfoResponse = (BaseLiveDataWrapper<AutoReceiveOrderInfoBean>) o;
        // Nothing changes unless the response, its data and its payload are all present and the
        // result is a success, so a failed load keeps whatever the screen showed before.
        if (null != orderInfoResponse && null != orderInfoResponse.data && orderInfoResponse.data.isSuccess() && null != orderInfoResponse.data.getPayload()) {
            AutoReceiveOrderInfoBean.PayloadBean payload = orderInfoResponse.data.getPayload();
            boolean showStatus = payload.isDisplay();
            if (showStatus) {
                activity.orderInfo.setMainActButtonShowStatus("（显示中）");
                activity.mViewBinding.displayStatusImage.setImageResource(2131624253);
                activity.mViewBinding.hiddenTip.setVisibility(View.GONE);
            } else {
                activity.orderInfo.setMainActButtonShowStatus("（不显示）");
                activity.mViewBinding.displayStatusImage.setImageResource(2131624252);
                activity.mViewBinding.hiddenTip.setVisibility(View.VISIBLE);
            }

            // getRange returns a boxed number, so a null range throws NullPointerException here;
            // below, a range of 0 or less counts as not set.
            activity.selectedScope = payload.getRange().intValue();
            if (payload.getRange() > 0) {
                activity.orderInfo.setScopeStatus("已设置");
                activity.mViewBinding.scopeStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.green));
            } else {
                activity.orderInfo.setScopeStatus("未设置");
                activity.mViewBinding.scopeStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.black_333333));
            }

            // Skill ids count as set only when StringUtils.isTrimEmpty returns false for them.
            boolean typeEmpty = StringUtils.isTrimEmpty(payload.getSkillThreeIds());
            // A null, empty or whitespace-only skill id string marks the type as not set.
            if (!typeEmpty) {
                activity.orderInfo.setTypeStatus("已设置");
                activity.mViewBinding.typeStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.green));
            } else {
                activity.orderInfo.setTypeStatus("未设置");
                activity.mViewBinding.typeStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.black_333333));
            }

            activity.minDistance = payload.getMinAmount();
            activity.maxDistance = payload.getMaxAmount();
            // Both bounds must be positive: min 50 with max 0 shows not set, and so does min 0
            // with any max.
            if (activity.minDistance > 0 && activity.maxDistance > 0) {
                activity.orderInfo.setAmountStatus("已设置");
                activity.mViewBinding.amountStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.green));
            } else {
                activity.orderInfo.setAmountStatus("未设置");
                activity.mViewBinding.amountStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.black_333333));
            }

            boolean hasType = payload.getHasServiceType();
            if (hasType) {
                activity.orderInfo.setServiceType("已设置");
                activity.mViewBinding.serviceTypeStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.green));
            } else {
                activity.orderInfo.setServiceType("未设置");
                activity.mViewBinding.serviceTypeStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.black_333333));
            }

            boolean isStarting = StringUtils.equals("STARTING", payload.getStatus());
            // While grabbing runs, the grabbing layout shows, the timeout layout hides and the
            // button offers to stop. All four settings then show as set in green, regardless of
            // the checks above.
            if (isStarting) {
                activity.mViewBinding.grabbingLayout.setVisibility(View.VISIBLE);
                activity.mViewBinding.timeoutLayout.setVisibility(View.GONE);
                activity.orderInfo.setBottomButtonText("停止抢单");
                activity.orderInfo.setScopeStatus("已设置");
                activity.mViewBinding.scopeStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.green));
                activity.orderInfo.setTypeStatus("已设置");
                activity.mViewBinding.typeStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.green));
                activity.orderInfo.setAmountStatus("已设置");
                activity.mViewBinding.amountStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.green));
                activity.orderInfo.setServiceType("已设置");
                activity.mViewBinding.serviceTypeStatusText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.green));
            } else {
                // Outside STARTING the timeout layout is not hidden here; only the timeout branch
                // below changes it, to visible.
                activity.mViewBinding.grabbingLayout.setVisibility(View.GONE);
                activity.orderInfo.setBottomButtonText("开始抢单");
            }

            // allSetup ignores the status, so the labels can be forced green while the button
            // stays grey. Example: range 3, skill ids "12", min 10, max 0 and a service type give
            // false, because max is 0.
            boolean allSetup = payload.getRange() > 0 && !StringUtils.isTrimEmpty(payload.getSkillThreeIds()) && activity.minDistance > 0 && activity.maxDistance > 0 && payload.getHasServiceType();
            int drawable = !allSetup ? R.drawable.bg_20radius_color_cccccc : R.drawable.bg_20radius_light_green;
            activity.mViewBinding.bottomButton.setBackgroundResource(drawable);
            // APPOINTMENT_TIMEOUT replaces the colour chosen above with grey and reveals the
            // timeout layout.
            boolean isPaying = StringUtils.equals("APPOINTMENT_TIMEOUT", payload.getStatus());
            if (isPaying) {
                activity.mViewBinding.bottomButton.setBackgroundResource(R.drawable.bg_20radius_color_cccccc);
                activity.mViewBinding.timeoutLayout.setVisibility(View.VISIBLE);
            }

            // The succeeded order shows only when the status is SUCCESS and the id is not blank.
            // That id is then kept in activity.selectedAddress, and the success layout replaces
            // the grabbing layout.
            boolean hasQuoteOrder = !StringUtils.isTrimEmpty(payload.getSucceedOrderId()) && StringUtils.equals("SUCCESS", payload.getStatus());
            if (hasQuoteOrder) {
                activity.selectedAddress = payload.getSucceedOrderId();
                activity.mViewBinding.successOrderLayout.setVisibility(View.VISIBLE);
                activity.mViewBinding.grabbingLayout.setVisibility(View.GONE);
            } else {
                activity.mViewBinding.successOrderLayout.setVisibility(View.GONE);
            }
        }
    }
}
