/*
 * doFinally action for WaitingOrderPresenter.getReceivingOrder that hides the indicator raised by
 * PresenterShowLoadingConsumer once the request ends, if the view is attached.
 */
package app.order.quoteprice;

import io.reactivex.functions.Action;

public final class ReceivingOrderHideLoadingAction implements Action {
    public final WaitingOrderPresenter presenter;

    public ReceivingOrderHideLoadingAction(WaitingOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) {
            this.presenter.mView.hideLoading();
        }
    }
}
