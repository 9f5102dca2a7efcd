/*
 * doFinally action for WaitingOrderPresenter.getWaitHandleTraderPenalties that hides the
 * swipe-refresh indicator after the request ends, but only while the view is attached.
 */
package app.order.quoteprice;

import io.reactivex.functions.Action;

public final class PenaltiesHideSwipeLoadingAction implements Action {
    public final WaitingOrderPresenter presenter;

    public PenaltiesHideSwipeLoadingAction(WaitingOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) {
            this.presenter.mView.hideSwipLoading();
        }
    }
}
