/*
 * Closes the activity's scope popup on a click, whichever view the listener is attached to.
 * activity.scopePopup must be non-null when the click arrives.
 */
package app.ui.auto.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class DismissClickListener implements View.OnClickListener {
    public final AutoGrabOrderActivity activity;

    public DismissClickListener(AutoGrabOrderActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) { activity.scopePopup.dismiss(); }
}
