/*
 * Action that turns off the other-skill screen's swipe refresh spinner, undoing
 * OtherSkillRefreshStarter.
 */
package app.cert.other;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.OtherSkillActivity;

public final class OtherSkillRefreshStopper implements Action {
    public final OtherSkillActivity activity;

    @Override
    public final void run() {
        this.activity.swipeRefresh.setRefreshing(false);
    }

    public OtherSkillRefreshStopper(OtherSkillActivity otherSkillActivity) {
        this.activity = otherSkillActivity;
    }
}
