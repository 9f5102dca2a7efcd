/*
 * Runnable that asks the driving-licence screen's presenter to load the certification detail for
 * the Id extra of the activity's intent.
 */
package app.cert.driving;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.drivinglicence.DrivingActivity;

import app.ui.certification.CertificationPresenter;
import app.ui.certification.CertificationPresenterImpl;

public final class LoadDrivingIdTask implements Runnable {
    public final DrivingActivity activity;

    @Override
    public final void run() {
        DrivingActivity drivingActivity = this.activity;
        CertificationPresenter drivingPresenter;
        drivingPresenter = drivingActivity.presenter;
        String stringExtra = drivingActivity.getIntent().getStringExtra("Id");
        // 加载驾照详情
        ((CertificationPresenterImpl) drivingPresenter).loadCertificationDetail(stringExtra);
    }

    public LoadDrivingIdTask(DrivingActivity drivingActivity) {
        this.activity = drivingActivity;
    }
}
