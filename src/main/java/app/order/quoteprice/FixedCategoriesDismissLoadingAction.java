/*
 * RxJava doFinally action for the fixed-price category request in WaitingOrderPresenter; it closes
 * the loading dialog after success, error or disposal, but only while the view is attached.
 */
package app.order.quoteprice;

import io.reactivex.functions.Action;

public final class FixedCategoriesDismissLoadingAction implements Action {
    public final WaitingOrderPresenter presenter;

    public FixedCategoriesDismissLoadingAction(WaitingOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) {
            this.presenter.mView.dismissLoadingDialog();
        }
    }
}
