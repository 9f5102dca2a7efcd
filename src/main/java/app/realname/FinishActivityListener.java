/*
 * Dialog listener that finishes the given RealNameActivity when the positive button is pressed,
 * while the negative button leaves it open.
 */
package app.realname;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

public class FinishActivityListener implements ContentDialog.ContentActionListener {
    public final RealNameActivity activity;

    public FinishActivityListener(RealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        this.activity.finish();
    }

    @Override
    public void onNegative() {
    }
}
