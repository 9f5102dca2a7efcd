/*
 * Click listener with an empty handler: attaching it makes a view clickable, but a click changes
 * nothing.
 */
package app.ui.auto.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabEmptyClickListener implements View.OnClickListener {
    public GrabEmptyClickListener(AutoGrabOrderActivity activity) {}
    @Override
    public void onClick(View v) {
    }
}
