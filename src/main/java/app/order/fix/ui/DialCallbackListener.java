/*
 * Holds the fixed-price activity as a PriceCallback for a content dialog and adds no behaviour
 * beyond keeping that reference.
 */
package app.order.fix.ui;

import app.dialog.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public class DialCallbackListener implements ContentDialog.PriceCallback {
    public final FixedPriceActivity activity;

    public DialCallbackListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

}
