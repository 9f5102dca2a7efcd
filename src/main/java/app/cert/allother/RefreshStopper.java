/*
 * Action that turns off the upload screen's swipe refresh spinner when run, with the same effect
 * as AllOtherUpSkillRefreshStopper.
 */
package app.cert.allother;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity;

public final class RefreshStopper implements Action {
    public final AllOtherUpSkillActivity activity;

    @Override
    public final void run() {
        this.activity.swipeRefresh.setRefreshing(false);
    }

    public RefreshStopper(AllOtherUpSkillActivity allOtherUpSkillActivity) {
        this.activity = allOtherUpSkillActivity;
    }
}
