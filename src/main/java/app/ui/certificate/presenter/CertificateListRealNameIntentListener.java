/*
 * Dialog listener for the certificate list that opens RealNameActivity with an explicit Intent
 * when confirmed; cancelling does nothing.
 */
package app.ui.certificate.presenter;

import android.content.Intent;

import quaralix.esaipay.com.app.ui.activity.skill_certificate.SkillCertificateListActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.ui.dialog.common.ContentDialog;

public class CertificateListRealNameIntentListener implements ContentDialog.ContentActionListener {
    public final SkillCertificateListActivity activity;

    public CertificateListRealNameIntentListener(SkillCertificateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        Intent intent = new Intent(activity, RealNameActivity.class);
        // RealNameActivity receives the string extra "showDialog" set to "close";
        // CertificateListRealNameListener starts the same activity with no extra at all.
        intent.putExtra("showDialog", "close");
        activity.startActivity(intent);
    }

    @Override
    public void onNegative() {
        // ignore
    }
}
