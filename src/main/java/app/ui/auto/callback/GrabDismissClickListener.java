/*
 * Click listener that closes the auto-grab screen's distance popup by calling dismiss on
 * activity.distancePopup, which has to be non-null when a click arrives.
 */
package app.ui.auto.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabDismissClickListener implements View.OnClickListener {
    public final AutoGrabOrderActivity activity;
    public GrabDismissClickListener(AutoGrabOrderActivity orderActivity){
        activity = orderActivity;
    }
    @Override
    public void onClick(View v) {
        activity.distancePopup.dismiss();
    }
}
