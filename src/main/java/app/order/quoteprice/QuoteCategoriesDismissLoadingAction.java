/*
 * doFinally action for the quote-order category request in
 * WaitingOrderPresenter.loadFixedPriceOrders; it dismisses the loading dialog on any outcome if
 * the view is attached.
 */
package app.order.quoteprice;

import io.reactivex.functions.Action;

public final class QuoteCategoriesDismissLoadingAction implements Action {
    public final WaitingOrderPresenter presenter;

    public QuoteCategoriesDismissLoadingAction(WaitingOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) {
            this.presenter.mView.dismissLoadingDialog();
        }
    }
}
