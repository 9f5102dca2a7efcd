/*
 * Click listener that dismisses AutoGrabOrderActivity's servicePopup. servicePopup must be
 * non-null when the view is clicked, because it is dismissed without a null check.
 */
package app.ui.auto.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabPopupCancelClickListener implements View.OnClickListener {

    public final AutoGrabOrderActivity activity;

    public GrabPopupCancelClickListener(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.servicePopup.dismiss();
    }
}
