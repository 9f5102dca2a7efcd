/*
 * Click handler that closes the grab-order activity's type popup; typePopup must already exist
 * when the click arrives, since it is dismissed without a null check.
 */
package app.ui.auto.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class DismissPopupClickListener implements View.OnClickListener {
    public final AutoGrabOrderActivity activity;

    public DismissPopupClickListener(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.typePopup.dismiss();
    }
}
