/*
 * When the toast is dismissed, the certification detail is reloaded for the "Id" extra of the
 * intent that launched RealCarActivity. The presenter must be a CertificationPresenterImpl for the
 * cast to succeed.
 */
package app.verify.vehicle.realcar;

import app.ui.certification.CertificationPresenterImpl;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.realcar.RealCarActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public final class RealCarDismissListener implements TRToast.OnDismissListener {
	public final RealCarActivity activity;

	public RealCarDismissListener(RealCarActivity realCarActivity) {
		this.activity = realCarActivity;
	}

	@Override
	public final void onDismiss() {
		((CertificationPresenterImpl) this.activity.presenter)
			.loadCertificationDetail(this.activity.getIntent().getStringExtra("Id"));
	}
}
