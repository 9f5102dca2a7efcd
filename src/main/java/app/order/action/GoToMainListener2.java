/*
 * Positive-button handler for the MVVM refund-agreed notice. It follows the
 * AgreeRefundMvvmListener callback to its owner's activity and starts MainActivity with "index"
 * set to 1. It then finishes all activities other than MainActivity. The negative button is a
 * no-op.
 */
package app.order.action;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.MainActivity;

public class GoToMainListener2 implements ContentDialog.ContentActionListener {
    public final AgreeRefundMvvmListener.AgreeRefundCallback listener;
    public GoToMainListener2(final AgreeRefundMvvmListener.AgreeRefundCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onPositive() {
        Intent toMain = new Intent(this.listener.outer.owner.activity, MainActivity.class);
        toMain.putExtra("index", 1);
        this.listener.outer.owner.activity.startActivity(toMain);
        // Runs after startActivity, so MainActivity survives while the other activities are
        // finished.
        ActivityUtils.finishOtherActivities(MainActivity.class);
    }

    @Override public void onNegative() {}
}
