/*
 * Dialog listener for the skill certificate list: confirming closes the activity through finish(),
 * and cancelling leaves it open and does nothing.
 */
package app.ui.certificate.presenter;

import quaralix.esaipay.com.app.ui.activity.skill_certificate.SkillCertificateListActivity;

import app.ui.dialog.common.ContentDialog;

public class CertificateListFinishListener implements ContentDialog.ContentActionListener {
    public final SkillCertificateListActivity activity;

    public CertificateListFinishListener(SkillCertificateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.finish();
    }

    @Override
    public void onNegative() {
        // ignore
    }
}
