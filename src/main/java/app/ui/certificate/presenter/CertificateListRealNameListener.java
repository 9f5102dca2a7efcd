/*
 * Used by the skill certificate list, where the activity serves only as the context for starting
 * the real-name screen; the listener never finishes or otherwise changes the activity.
 */
package app.ui.certificate.presenter;

import com.blankj.utilcode.util.ActivityUtils;

import quaralix.esaipay.com.app.ui.activity.skill_certificate.SkillCertificateListActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.ui.dialog.common.ContentDialog;

/**
 * Dialog action that opens RealNameActivity through ActivityUtils.startActivity with no extras. Choosing negative does
 * nothing.
 */
public class CertificateListRealNameListener implements ContentDialog.ContentActionListener {
    public final SkillCertificateListActivity activity;

    public CertificateListRealNameListener(SkillCertificateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(activity, RealNameActivity.class);
    }

    @Override
    public void onNegative() {
        // ignore
    }
}
