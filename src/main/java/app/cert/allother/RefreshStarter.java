/*
 * Consumer that ignores its argument and turns on the upload screen's swipe refresh spinner, with
 * the same effect as AllOtherUpSkillRefreshStarter.
 */
package app.cert.allother;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity;

public final class RefreshStarter implements Consumer {
    public final AllOtherUpSkillActivity activity;

    @Override
    public final void accept(Object obj) {
        this.activity.swipeRefresh.setRefreshing(true);
    }

    public RefreshStarter(AllOtherUpSkillActivity allOtherUpSkillActivity) {
        this.activity = allOtherUpSkillActivity;
    }
}
