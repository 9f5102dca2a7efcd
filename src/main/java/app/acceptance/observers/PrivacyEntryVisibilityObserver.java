/*
 * Reads the Boolean payload of the ShowPrivacyNumberEntryBean carried in each BaseLiveDataWrapper
 * and sets layoutPrivacyNumber to VISIBLE or GONE from it.
 */
package app.acceptance.observers;

import android.view.View;

import app.binding.OwnerAcceptanceBinding;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.ShowPrivacyNumberEntryBean;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

/**
 * Shows the privacy-number entry only when the server says so.
 */
public final class PrivacyEntryVisibilityObserver implements androidx.lifecycle.Observer {
    public final OwnerAcceptanceActivity activity;

    public PrivacyEntryVisibilityObserver(OwnerAcceptanceActivity ownerAcceptanceActivity) {
        this.activity = ownerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        // An empty wrapper leaves the current visibility untouched instead of hiding the entry.
        if (baseLiveDataWrapper == null || baseLiveDataWrapper.data == null) {
            return;
        }
        Boolean show = ((ShowPrivacyNumberEntryBean) baseLiveDataWrapper.data).getPayload();
        // A null payload is treated as false, so the entry goes GONE. GONE rather than INVISIBLE
        // also frees its space in the layout.
        ownerAcceptanceActivity.mViewBinding.layoutPrivacyNumber
                .setVisibility(show != null && show ? View.VISIBLE : View.GONE);
    }
}
