/*
 * Click handler that passes the host activity and its current orderId to
 * FixedPriceActivity.startResult; the id is read at click time, not when the listener is built.
 */
package app.order.fix.ui;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public final class FixPriceClickListener implements View.OnClickListener {
    public final FixedPriceActivity activity;

    public FixPriceClickListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FixedPriceActivity.startResult(activity, activity.orderId);
    }
}
