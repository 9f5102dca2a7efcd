/*
 * RxJava Action run in doFinally by NotLoginOrderPresenter.loadNotLoginOrders. It hides the swipe
 * indicator whenever mView is non-null.
 */
package app.home.order;

import io.reactivex.functions.Action;

public final class HideSwipeLoadingAction implements Action {
    public final NotLoginOrderPresenter presenter;

    public HideSwipeLoadingAction(NotLoginOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.mView != null) {
            presenter.mView.hideSwipLoading();
        }
    }
}
