/*
 * Copies the payload of an AutoWithdrawChannel result into the activity's payload field. A null
 * wrapper, null data or null payload leaves the field as it was, so such a result never clears an
 * earlier value.
 */
package app.acceptance.observers;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

public final class AutoWithdrawChannelObserver implements androidx.lifecycle.Observer {
    public final OwnerAcceptanceActivity activity;

    public AutoWithdrawChannelObserver(OwnerAcceptanceActivity ownerAcceptanceActivity) {
        this.activity = ownerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if (baseLiveDataWrapper != null) {
            // The errorBean is not inspected here; only a present payload has any effect.
            if (baseLiveDataWrapper.data != null && ((AutoWithdrawChannel) baseLiveDataWrapper.data).getPayload() != null) {
                ownerAcceptanceActivity.payload = ((AutoWithdrawChannel) baseLiveDataWrapper.data).getPayload();
            }
        }
    }
}
