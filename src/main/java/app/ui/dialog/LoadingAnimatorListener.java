/*
 * On each animation frame, copies the animator's progress fraction into the loading view and
 * invalidates it, so the view redraws from that fraction.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

import quaralix.esaipay.com.app.view.DYLoadingView;

public final class LoadingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DYLoadingView loadingView;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        loadingView.fraction = animator.getAnimatedFraction();
        loadingView.invalidate();
    }

    public LoadingAnimatorListener(DYLoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
