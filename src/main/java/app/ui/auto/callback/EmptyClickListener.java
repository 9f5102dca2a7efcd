/*
 * Click handler with no action; the constructor ignores its activity argument.
 */
package app.ui.auto.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(AutoGrabOrderActivity activity) {

    }

    @Override
    public void onClick(View v) {

    }
}
