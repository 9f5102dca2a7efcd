/*
 * Runnable, reached through a LoadHolder, that reloads the other-skill screen's certification list
 * by passing the Id extra of the activity's intent to loadCertificationList.
 */
package app.cert.other;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.OtherSkillActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.OtherSkillActivity.LoadHolder;

public final class OtherSkillLoadTask implements Runnable {
    public final LoadHolder holder;

    @Override
    public final void run() {
        OtherSkillActivity activity = this.holder.activity;
        // getStringExtra returns null when the Id extra is absent, and that null reaches
        // loadCertificationList unchanged.
        String stringExtra = activity.getIntent().getStringExtra("Id");
        int i = OtherSkillActivity.defaultId;
        activity.loadCertificationList(stringExtra);
    }

    public OtherSkillLoadTask(LoadHolder loadHolder) {
        this.holder = loadHolder;
    }
}
