/*
 * Serves as the doFinally step of loadOrders and ends the indicator that the load used: the swipe
 * indicator for a refresh, the plain loading indicator for a load-more.
 */
package app.search.order.callback;

import quaralix.esaipay.com.app.base.BaseView;

public final class HideSwipeLoadingAction implements io.reactivex.functions.Action {
    public final SearchOrderPresenterImpl presenter;
    public final boolean swipeLoading;

    @Override
    public final void run() {
        boolean swipeLoading = this.swipeLoading;
        BaseView view = presenter.view;
        // The view is read from the presenter when the action runs, and a null view skips both
        // calls.
        if (view != null) {
            if (swipeLoading) {
                view.hideSwipLoading();
            } else {
                view.hideLoading();
            }
        }
    }

    public HideSwipeLoadingAction(SearchOrderPresenterImpl searchOrderPresenterImpl, boolean bl) {
        this.presenter = searchOrderPresenterImpl;
        this.swipeLoading = bl;
    }
}
