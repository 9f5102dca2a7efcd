/*
 * Dialog listener whose positive button opens RealNameActivity with the extra "showDialog" set to
 * "close". The vehicle screen is not finished, so it stays in the back stack. Negative does
 * nothing.
 */
package app.verify.vehicle;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.VehicleInformationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

public class RealNameCloseListener implements ContentDialog.ContentActionListener {
	public final VehicleInformationActivity activity;

	public RealNameCloseListener(VehicleInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPositive() {
		Intent intent = new Intent(activity, RealNameActivity.class);
		intent.putExtra("showDialog", "close");
		activity.startActivity(intent);
	}

	@Override
	public void onNegative() {}
}
