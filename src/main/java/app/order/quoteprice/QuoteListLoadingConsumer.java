/*
 * doOnSubscribe hook for WaitingOrderPresenter.loadQuoteOrderList that readies the quote list view
 * as the request begins.
 */
package app.order.quoteprice;

import io.reactivex.functions.Consumer;

public final class QuoteListLoadingConsumer implements Consumer {
    public final boolean loadMore;
    public final int loadType;
    public final WaitingOrderPresenter presenter;

    public QuoteListLoadingConsumer(WaitingOrderPresenter presenter, boolean loadMore, int loadType) {
        this.presenter = presenter;
        this.loadMore = loadMore;
        this.loadType = loadType;
    }

    @Override
    public final void accept(Object obj) {
        WaitingOrderPresenter this_ = this.presenter;
        boolean loadMore = this.loadMore;
        int loadType = this.loadType;
        if (this_.isAttach()) {
            // loadMore carries the pullToRefresh argument, so only a first-page load calls
            // canLoadMore.
            if (loadMore) {
                this_.mView.canLoadMore();
            }
            // The dialog appears only for load types 2 and 3; any other type, such as 0, starts
            // without it.
            if (loadType == 2 || loadType == 3) {
                this_.mView.showLoadingDialog("加载中...");
            }
        }
    }
}
