/*
 * Click listener that is built from the fixed-price screen but keeps no reference to that
 * activity.
 */
package app.order.fix.ui;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public class FixedPriceClickListener implements View.OnClickListener {

    public FixedPriceClickListener(FixedPriceActivity activity) {
    }

    @Override
    public void onClick(View view) {
    }
}
