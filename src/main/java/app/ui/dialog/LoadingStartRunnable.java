/*
 * Restarts the loading view's animation by clearing its stopped and cancelled flags and then
 * starting its animator; with no animator, only the flags are reset.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

import quaralix.esaipay.com.app.view.DYLoadingView;

public class LoadingStartRunnable implements Runnable {
    public final DYLoadingView loadingView;

    public LoadingStartRunnable(DYLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        DYLoadingView view = this.loadingView;
        view.stopped = false;
        view.cancelled = false;
        ValueAnimator animator = view.animator;
        if (animator != null) {
            animator.start();
        }

    }
}
