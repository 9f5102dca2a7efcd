/*
 * Runs when the submit-success toast closes: it opens FixedPriceActivity for the same order,
 * tagged with the waiting-order list type, and finishes the confirmation screen.
 */
package app.ui.measure.listener;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.measure.ConfirmMeasurementDataActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public class FixedPriceRedirectListener implements TRToast.OnDismissListener {
  public final ConfirmMeasurementDataActivity activity;

  public FixedPriceRedirectListener(ConfirmMeasurementDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    Intent intent = new Intent(activity, FixedPriceActivity.class);
    intent.putExtra("Id", activity.orderId);
    intent.putExtra("listType", "waitingOrderList");
    activity.startActivity(intent);
    // Finishing after startActivity removes the confirmation screen, so back navigation does not
    // return to it.
    activity.finish();
  }
}
