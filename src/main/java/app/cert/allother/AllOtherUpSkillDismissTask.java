package app.cert.allother;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity.DismissHolder;

/**
 * Runnable that finishes the holder's activity. Only the holder type differs from
 * AllOtherUpSkillExitTask.
 */
public final class AllOtherUpSkillDismissTask implements Runnable {
    public final DismissHolder holder;

    @Override
    public final void run() {
        this.holder.activity.finish();
    }

    public AllOtherUpSkillDismissTask(DismissHolder dismissHolder) {
        this.holder = dismissHolder;
    }
}
