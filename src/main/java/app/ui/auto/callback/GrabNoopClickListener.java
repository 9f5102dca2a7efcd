/*
 * A click listener for AutoGrabOrderActivity views; its constructor keeps no reference and its
 * onClick does nothing.
 */
package app.ui.auto.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabNoopClickListener implements View.OnClickListener {

    public GrabNoopClickListener(AutoGrabOrderActivity activity) {
    }

    @Override
    public void onClick(View view) {

    }
}
