/*
 * RxJava Action that ends a WorkerOrderPresenter loading state, and does nothing once the view is
 * detached.
 */
package app.home.order;

import io.reactivex.functions.Action;

public final class CompleteLoadingAction implements Action {
    public final WorkerOrderPresenter presenter;

    public final boolean loadMore;

    public CompleteLoadingAction(WorkerOrderPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public final void run() {
        boolean loadMore = this.loadMore;
        if (presenter.isAttach()) {
            // The flag, fixed at construction, picks the indicator: true hides the swipe indicator
            // and re-enables loading more, false hides the full loading view.
            if (loadMore) {
                presenter.mView.hideSwipLoading();
                presenter.mView.canLoadMore();
            } else {
                presenter.mView.hideLoading();
            }
        }
    }
}
