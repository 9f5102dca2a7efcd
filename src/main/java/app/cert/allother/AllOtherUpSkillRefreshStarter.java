/*
 * Consumer that ignores its argument and turns on the upload screen's swipe refresh spinner, so it
 * can be attached to any stream step that passes a value.
 */
package app.cert.allother;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity;

public final class AllOtherUpSkillRefreshStarter implements Consumer {
    public final AllOtherUpSkillActivity activity;

    @Override
    public final void accept(Object obj) {
        this.activity.swipeRefresh.setRefreshing(true);
    }

    public AllOtherUpSkillRefreshStarter(AllOtherUpSkillActivity allOtherUpSkillActivity) {
        this.activity = allOtherUpSkillActivity;
    }
}
