/*
 * doOnSubscribe hook for WaitingOrderPresenter.loadPendingOrderList that readies the view as the
 * request starts.
 */
package app.order.quoteprice;

import io.reactivex.functions.Consumer;

public final class FixedPriceLoadingConsumer implements Consumer {
    public final boolean loadMore;
    public final int loadType;
    public final WaitingOrderPresenter presenter;

    public FixedPriceLoadingConsumer(WaitingOrderPresenter presenter, boolean loadMore, int loadType) {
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
            // loadMore receives the pullToRefresh argument, so a first-page load re-enables
            // load-more through canLoadMore.
            if (loadMore) {
                this_.mView.canLoadMore();
            }
            // Only load types 2 and 3 raise the blocking dialog. For example, type 3 shows it and
            // type 0 starts silently.
            if (loadType == 2 || loadType == 3) {
                this_.mView.showLoadingDialog("加载中...");
            }
        }
    }
}
