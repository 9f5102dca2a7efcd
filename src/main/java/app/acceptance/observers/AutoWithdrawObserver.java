package app.acceptance.observers;

import app.util.OrderHelper;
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
        if (baseLiveDataWrapper == null) {
            return;
        }
        BaseStringData data = (BaseStringData) baseLiveDataWrapper.data;
        if (data != null && j.z.t_2.T0("0", data.getCode())) {
            if (!j.z.t_2.u1(data.getPayload())) {
                OrderHelper.showToast(ownerAcceptanceActivity, data.getPayload(), 0);
            }
            ownerAcceptanceActivity.mViewModel.loadOrderDetail(ownerAcceptanceActivity.payOrderId);
        } else if (baseLiveDataWrapper.errorBean != null && !j.z.t_2.u1(baseLiveDataWrapper.errorBean.getError())) {
            OrderHelper.showToast(ownerAcceptanceActivity, baseLiveDataWrapper.errorBean.getError(), 0);
        }
    }
}
