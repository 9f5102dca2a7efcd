/*
 * doFinally step for loadDeductionScores that ends the view's refresh or load-more state on
 * success, error or disposal, as long as the view is attached.
 */
package app.credit.presenter.detail;

import io.reactivex.functions.Action;

public final class FinishRefreshOrLoadMoreAction implements Action {
    public final CreditDetailPresenter presenter;

    public FinishRefreshOrLoadMoreAction(CreditDetailPresenter p) {
        this.presenter = p;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) {
            this.presenter.mView.finishRefreshOrLoadMore();
        }
    }
}
