/*
 * Lets a cancelled exit animation skip detaching: Animator calls onAnimationCancel before
 * onAnimationEnd, so the flag is already set when the end check runs.
 */
package layer.decor;

import android.animation.Animator;

/**
 * Calls layer.onDetach() when the animation ends, unless it was cancelled first.
 */
public class CancelAwareAnimatorListener implements Animator.AnimatorListener {
    public final BaseLayer layer;
    public boolean cancelled;

    public CancelAwareAnimatorListener(BaseLayer layer) {
        this.layer = layer;
        this.cancelled = false;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            this.layer.onDetach();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The flag is never cleared, so after one cancel this instance will not detach on later
        // runs.
        this.cancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
