/*
 * Action that loadBrNotice passes to doFinally. It runs once the request succeeds, fails or is
 * disposed, and hides the view's loading indicator.
 */
package app.notification.presenter;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class BrNoticeHideLoading implements Action {
    public final NotificationPresenter presenter;

    public BrNoticeHideLoading(NotificationPresenter notificationPresenter) {
        this.presenter = notificationPresenter;
    }

    @Override
    public final void run() {
        BaseMvpPresenter baseMvpPresenter = this.presenter;
        // Skipped when the presenter is no longer attached, so a detached view is not touched.
        if (baseMvpPresenter.isAttach()) {
            ((NotificationView) baseMvpPresenter.mView).hideLoading();
        }
    }
}
