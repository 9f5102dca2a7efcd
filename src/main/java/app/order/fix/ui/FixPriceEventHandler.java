/*
 * Keeps a reference to the host activity as a FixedPriceListener; it overrides no listener
 * methods.
 */
package app.order.fix.ui;

import app.dialog.FixedPriceDialog.FixedPriceListener;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public class FixPriceEventHandler implements FixedPriceListener {
    public final FixedPriceActivity activity;

    public FixPriceEventHandler(FixedPriceActivity activity) {
        this.activity = activity;
    }
}
