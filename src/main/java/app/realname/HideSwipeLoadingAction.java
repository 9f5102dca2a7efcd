/*
 * RxJava Action that calls hideSwipLoading on RealNameView through the presenter's mView, and does
 * nothing once mView is null.
 */
package app.realname;

import quaralix.esaipay.com.app.base.BaseView;

public final class HideSwipeLoadingAction implements io.reactivex.functions.Action {
    public final RealNamePresenter presenter;

    @Override
    public final void run() {
        BaseView baseView = this.presenter.mView;
        if (baseView != null) {
            ((RealNameView) baseView).hideSwipLoading();
        }
    }

    public HideSwipeLoadingAction(RealNamePresenter realNamePresenter) {
        this.presenter = realNamePresenter;
    }
}
