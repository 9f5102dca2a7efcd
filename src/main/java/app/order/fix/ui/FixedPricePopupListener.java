/*
 * Click listener that closes the fixed-price screen's popup window, if that popup currently exists
 * and is on screen.
 */
package app.order.fix.ui;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public class FixedPricePopupListener implements View.OnClickListener {
    public final FixedPriceActivity activity;

    public FixedPricePopupListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The null check covers clicks that come before any popup has been created. The isShowing
        // check skips the dismiss when the popup is already hidden.
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }
}
