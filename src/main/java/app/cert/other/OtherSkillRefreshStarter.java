/*
 * Consumer that ignores its argument and turns on the other-skill screen's swipe refresh spinner
 * each time it accepts a value.
 */
package app.cert.other;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.OtherSkillActivity;

public final class OtherSkillRefreshStarter implements Consumer {
    public final OtherSkillActivity activity;

    @Override
    public final void accept(Object obj) {
        this.activity.swipeRefresh.setRefreshing(true);
    }

    public OtherSkillRefreshStarter(OtherSkillActivity otherSkillActivity) {
        this.activity = otherSkillActivity;
    }
}
