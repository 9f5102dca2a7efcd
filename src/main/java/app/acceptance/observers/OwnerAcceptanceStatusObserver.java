/*
 * Handles the GPS distance-check result on OwnerAcceptanceActivity by choosing which of five
 * status layouts is visible. Code "0" shows the waiting layout and, unless pendingPermissionCheck
 * is set, restarts a Timer running LocationPollTask. Error "13010" shows the out-of-range layout,
 * and any other error is shown as a toast. After each branch that changes layouts, exactly one of
 * the five is visible.
 */
package app.acceptance.observers;

import com.blankj.utilcode.util.StringUtils;
import android.view.View;
import java.util.Timer;

import app.binding.OwnerAcceptanceBinding;
import app.util.OrderHelper;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

public final class OwnerAcceptanceStatusObserver implements androidx.lifecycle.Observer {
    public final OwnerAcceptanceActivity activity;

    public OwnerAcceptanceStatusObserver(OwnerAcceptanceActivity ownerAcceptanceActivity) {
        this.activity = ownerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean outOfRange = false;
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if (baseLiveDataWrapper != null) {
            BaseBooleanData baseBooleanData = (BaseBooleanData) baseLiveDataWrapper.data;
            if (baseBooleanData != null && StringUtils.equals("0", baseBooleanData.getCode())) {
                ownerAcceptanceActivity.mViewBinding.layoutCheckLocation.setVisibility(View.GONE);
                ownerAcceptanceActivity.mViewBinding.layoutLocating.setVisibility(View.GONE);
                ownerAcceptanceActivity.mViewBinding.layoutWaitingAcceptance.setVisibility(View.VISIBLE);
                ownerAcceptanceActivity.mViewBinding.layoutOutOfRange.setVisibility(View.GONE);
                ownerAcceptanceActivity.mViewBinding.layoutAccepted.setVisibility(View.GONE);
                // Start polling every 5 seconds
                if (!ownerAcceptanceActivity.pendingPermissionCheck) {
                    if (ownerAcceptanceActivity.timer != null) {
                        // Cancelling first keeps two timers from polling at once. A new Timer is
                        // needed because a cancelled java.util.Timer rejects further schedule
                        // calls.
                        ownerAcceptanceActivity.timer.cancel();
                    }
                    ownerAcceptanceActivity.timer = new Timer();
                    // The first run comes after 5000 ms and then every 5000 ms after that, on the
                    // Timer's own background thread rather than the main thread.
                    ownerAcceptanceActivity.timer.schedule(new LocationPollTask(ownerAcceptanceActivity), 5000L, 5000L);
                    return;
                }
                return;
            }
            BaseBean baseBean = baseLiveDataWrapper.errorBean;
            if (baseBean != null) {
                // StringUtils.equals accepts a null code, which leaves outOfRange false and leads
                // to the toast.
                if (StringUtils.equals("13010", baseBean.getCode())) {
                    outOfRange = true;
                }
                if (outOfRange) {
                    ownerAcceptanceActivity.mViewBinding.layoutCheckLocation.setVisibility(View.GONE);
                    ownerAcceptanceActivity.mViewBinding.layoutLocating.setVisibility(View.GONE);
                    ownerAcceptanceActivity.mViewBinding.layoutWaitingAcceptance.setVisibility(View.GONE);
                    ownerAcceptanceActivity.mViewBinding.layoutOutOfRange.setVisibility(View.VISIBLE);
                    ownerAcceptanceActivity.mViewBinding.layoutAccepted.setVisibility(View.GONE);
                    return;
                }
                OrderHelper.showToastApp(baseLiveDataWrapper.errorBean.getError());
            }
        }
    }
}
