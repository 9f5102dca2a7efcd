/*
 * Reacts to each value of the auto-withdraw LiveData it is registered on, reading a
 * BaseLiveDataWrapper whose data is a BaseStringData. A code of "0" counts as success and calls
 * mViewModel.loadOrderDetail for the activity's payOrderId, so the next order-detail emission
 * refreshes the screen. Any other outcome falls back to the wrapper's errorBean.
 */
package app.acceptance.observers;

import app.util.OrderHelper;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

/**
 * Result of an auto-withdraw request on the owner-acceptance screen: the server's text, or its
 * error, as a toast; a success also reloads the order so the withdraw tip follows.
 */
public final class AutoWithdrawObserver implements androidx.lifecycle.Observer {
    public final OwnerAcceptanceActivity activity;

    public AutoWithdrawObserver(OwnerAcceptanceActivity ownerAcceptanceActivity) {
        this.activity = ownerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        // A null wrapper is ignored outright, so there is neither a toast nor a reload.
        if (baseLiveDataWrapper == null) {
            return;
        }
        BaseStringData data = (BaseStringData) baseLiveDataWrapper.data;
        // StringUtils.equals compares null-safely, so a missing code counts as failure instead of
        // throwing.
        if (data != null && StringUtils.equals("0", data.getCode())) {
            // The success toast is optional: a blank payload still reloads the order.
            if (!StringUtils.isTrimEmpty(data.getPayload())) {
                OrderHelper.showToast(ownerAcceptanceActivity, data.getPayload(), 0);
            }
            ownerAcceptanceActivity.mViewModel.loadOrderDetail(ownerAcceptanceActivity.payOrderId);
        } else if (baseLiveDataWrapper.errorBean != null && !StringUtils.isTrimEmpty(baseLiveDataWrapper.errorBean.getError())) {
            // Reached when data is null or its code isn't "0"; a blank error text shows nothing.
            OrderHelper.showToast(ownerAcceptanceActivity, baseLiveDataWrapper.errorBean.getError(), 0);
        }
    }
}
