/*
 * Click listener whose click does nothing; the activity passed to the constructor is not kept.
 */
package app.ui.auto.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(AutoGrabOrderActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
