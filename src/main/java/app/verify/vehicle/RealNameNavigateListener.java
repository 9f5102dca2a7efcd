package app.verify.vehicle;

import app.ui.dialog.common.ContentDialog;

import j.z.t_2;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.VehicleInformationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * Dialog actions for the vehicle information screen. The positive button passes RealNameActivity
 * to t_2.J1, and the negative button does nothing.
 */
public class RealNameNavigateListener implements ContentDialog.ContentActionListener {
	public final VehicleInformationActivity activity;

	public RealNameNavigateListener(VehicleInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPositive() {
		t_2.J1(activity, RealNameActivity.class);
	}

	@Override
	public void onNegative() {}
}
