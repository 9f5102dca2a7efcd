/*
 * Reads the Boolean payload of a BaseBooleanData from each BaseLiveDataWrapper and switches
 * tvWithdrawTip between VISIBLE and GONE.
 */
package app.acceptance.observers;

import android.view.View;

import app.binding.OwnerAcceptanceBinding;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

/**
 * Whether an automatic settlement account still has to be set: the withdraw tip under the accepted
 * layout shows only then.
 */
public final class SettlementButtonObserver implements androidx.lifecycle.Observer {
    public final OwnerAcceptanceActivity activity;

    public SettlementButtonObserver(OwnerAcceptanceActivity ownerAcceptanceActivity) {
        this.activity = ownerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        // A missing reply keeps the tip's current visibility.
        if (baseLiveDataWrapper == null || baseLiveDataWrapper.data == null) {
            return;
        }
        Boolean required = ((BaseBooleanData) baseLiveDataWrapper.data).getPayload();
        // A null payload is treated as false and hides the tip. GONE also collapses its space.
        ownerAcceptanceActivity.mViewBinding.tvWithdrawTip
                .setVisibility(required != null && required ? View.VISIBLE : View.GONE);
    }
}
