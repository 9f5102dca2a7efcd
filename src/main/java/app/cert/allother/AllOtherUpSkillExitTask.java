package app.cert.allother;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity.ExitHolder;

/**
 * Runnable that finishes the holder's activity. It has the same effect as
 * AllOtherUpSkillDismissTask.
 */
public final class AllOtherUpSkillExitTask implements Runnable {
    public final ExitHolder holder;

    @Override
    public final void run() {
        this.holder.activity.finish();
    }

    public AllOtherUpSkillExitTask(ExitHolder exitHolder) {
        this.holder = exitHolder;
    }
}
