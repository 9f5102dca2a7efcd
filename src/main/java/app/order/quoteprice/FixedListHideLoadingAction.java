/*
 * doFinally action for WaitingOrderPresenter.loadPendingOrderList that hides the view's loading
 * indicator once the request ends, whatever its outcome, if the view is still attached.
 */
package app.order.quoteprice;

import io.reactivex.functions.Action;

public final class FixedListHideLoadingAction implements Action {
    public final WaitingOrderPresenter presenter;

    public FixedListHideLoadingAction(WaitingOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) {
            this.presenter.mView.hideLoading();
        }
    }
}
