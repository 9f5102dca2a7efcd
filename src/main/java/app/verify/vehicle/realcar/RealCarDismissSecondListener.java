/*
 * Performs the same reload as RealCarDismissListener: on toast dismissal it passes the launching
 * intent's "Id" extra to the presenter, which is cast to CertificationPresenterImpl.
 */
package app.verify.vehicle.realcar;

import app.ui.certification.CertificationPresenterImpl;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.realcar.RealCarActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public final class RealCarDismissSecondListener implements TRToast.OnDismissListener {
	public final RealCarActivity activity;

	public RealCarDismissSecondListener(RealCarActivity realCarActivity) {
		this.activity = realCarActivity;
	}

	@Override
	public final void onDismiss() {
		((CertificationPresenterImpl) this.activity.presenter)
			.loadCertificationDetail(this.activity.getIntent().getStringExtra("Id"));
	}
}
