package app.verify.vehicle;

import app.ui.dialog.common.ContentDialog;

import com.blankj.utilcode.util.ActivityUtils;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.VehicleInformationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

/**
 * Dialog actions for the vehicle information screen. The positive button passes RealNameActivity
 * to ActivityUtils.startActivity, and the negative button does nothing.
 */
public class RealNameNavigateListener implements ContentDialog.ContentActionListener {
	public final VehicleInformationActivity activity;

	public RealNameNavigateListener(VehicleInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPositive() {
		ActivityUtils.startActivity(activity, RealNameActivity.class);
	}

	@Override
	public void onNegative() {}
}
