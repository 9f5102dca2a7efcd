/*
 * doFinally action for WaitingOrderPresenter.loadQuoteOrderList that hides the loading indicator
 * when the list request ends, if the view is still attached.
 */
package app.order.quoteprice;

import io.reactivex.functions.Action;

public final class QuoteListHideLoadingAction implements Action {
    public final WaitingOrderPresenter presenter;

    public QuoteListHideLoadingAction(WaitingOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) {
            this.presenter.mView.hideLoading();
        }
    }
}
