package app.ui.certificate.presenter;

import j.z.t_2;

import quaralix.esaipay.com.app.ui.activity.skill_certificate.SkillCertificateListActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.ui.dialog.common.ContentDialog;

/**
 * Dialog action that opens RealNameActivity through t_2.J1 with no extras. Choosing negative does
 * nothing.
 */
public class CertificateListRealNameListener implements ContentDialog.ContentActionListener {
    public final SkillCertificateListActivity activity;

    public CertificateListRealNameListener(SkillCertificateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        t_2.J1(activity, RealNameActivity.class);
    }

    @Override
    public void onNegative() {
        // ignore
    }
}
