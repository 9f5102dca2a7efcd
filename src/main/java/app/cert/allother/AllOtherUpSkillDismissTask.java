/*
 * Runnable that, when run, closes the upload screen it was built with by calling finish on that
 * activity; it keeps no other state.
 */
package app.cert.allother;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity;

public final class AllOtherUpSkillDismissTask implements Runnable {
    public final AllOtherUpSkillActivity holder;

    @Override
    public final void run() {
        this.holder.finish();
    }

    public AllOtherUpSkillDismissTask(AllOtherUpSkillActivity activity) {
        this.holder = activity;
    }
}
