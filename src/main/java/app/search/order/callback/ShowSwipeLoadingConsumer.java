/*
 * Serves as the doOnSubscribe step of loadOrders, so it runs when the page request is subscribed.
 */
package app.search.order.callback;

import quaralix.esaipay.com.app.base.BaseView;

public final class ShowSwipeLoadingConsumer implements io.reactivex.functions.Consumer {
    public final SearchOrderPresenterImpl presenter;
    public final boolean swipeLoading;

    @Override
    public final void accept(Object object) {
        boolean swipeLoading = this.swipeLoading;
        BaseView view = presenter.view;
        // Only a refresh acts here. It shows the swipe indicator and calls canLoadMore, while a
        // load-more shows no indicator from this step.
        if (view != null && swipeLoading) {
            view.showSwipLoading();
            presenter.view.canLoadMore();
        }
    }

    public ShowSwipeLoadingConsumer(SearchOrderPresenterImpl searchOrderPresenterImpl, boolean bl) {
        this.presenter = searchOrderPresenterImpl;
        this.swipeLoading = bl;
    }
}
