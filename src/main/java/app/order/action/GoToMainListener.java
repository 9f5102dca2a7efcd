/*
 * Dialog handler for the refund-agreed notice. The positive button starts MainActivity with the
 * extra "index" set to 1, using the activity reached through the callback's outer listener, then
 * finishes every other activity. The negative button does nothing.
 */
package app.order.action;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.MainActivity;

public class GoToMainListener implements ContentDialog.ContentActionListener {
    public final AgreeRefundListener.AgreeRefundCallback listener;
    public GoToMainListener(final AgreeRefundListener.AgreeRefundCallback listener) {
        this.listener = listener;
    }
    @Override
    public void onPositive() {
        Intent toMain = new Intent(listener.outer.owner.activity, MainActivity.class);
        toMain.putExtra("index", 1);
        listener.outer.owner.activity.startActivity(toMain);
        // Runs after startActivity, so MainActivity is kept while the other activities are
        // finished.
        ActivityUtils.finishOtherActivities(MainActivity.class);
    }
    @Override
    public void onNegative() { }
}
