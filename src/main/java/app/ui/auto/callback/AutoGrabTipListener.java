/*
 * Stores a timestamp or starts auto-receiving, depending on which button of the auto-grab tip
 * dialog is pressed. The negative button writes the current time into a private preferences file.
 * The positive button asks the activity's view model to start auto-receiving orders.
 */
package app.ui.auto.callback;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

import app.ui.dialog.common.ContentDialog;
import app.viewmodel.AutoGrabOrderViewModel;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class AutoGrabTipListener implements ContentDialog.ContentActionListener {
    public final AutoGrabOrderActivity activity;

    public AutoGrabTipListener(AutoGrabOrderActivity activity) { this.activity = activity; }

    @Override
    public void onNegative() {
        // Date.getTime gives milliseconds since the epoch, stored as a long under
        // key_string_readAutoGrabOrderTip.
        long time = new Date().getTime();
        SharedPreferences.Editor editor = activity.getSharedPreferences("esaipay_worker", Context.MODE_PRIVATE).edit();
        editor.putLong("key_string_readAutoGrabOrderTip", time);
        // commit writes synchronously on the calling thread, so the value is on disk before the
        // method returns.
        editor.commit();
    }

    @Override
    public void onPositive() {
        activity.mViewModel.startAutoReceiveOrder();
    }
}
