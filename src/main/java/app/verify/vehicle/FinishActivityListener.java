/*
 * Dialog listener that finishes the vehicle information activity on positive; negative leaves the
 * activity open and does nothing.
 */
package app.verify.vehicle;

import app.ui.dialog.common.ContentDialog;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.VehicleInformationActivity;

public class FinishActivityListener implements ContentDialog.ContentActionListener {
	public final VehicleInformationActivity activity;

	public FinishActivityListener(VehicleInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPositive() {
		activity.finish();
	}

	@Override
	public void onNegative() {}
}
