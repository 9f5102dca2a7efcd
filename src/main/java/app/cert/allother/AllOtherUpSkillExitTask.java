/*
 * Runnable that closes the upload screen passed to its constructor by calling finish when run,
 * with the same effect as AllOtherUpSkillDismissTask.
 */
package app.cert.allother;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity;

public final class AllOtherUpSkillExitTask implements Runnable {
    public final AllOtherUpSkillActivity holder;

    @Override
    public final void run() {
        this.holder.finish();
    }

    public AllOtherUpSkillExitTask(AllOtherUpSkillActivity activity) {
        this.holder = activity;
    }
}
