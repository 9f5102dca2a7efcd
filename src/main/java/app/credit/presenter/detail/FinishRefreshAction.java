/*
 * RxJava Action that ends the detail view's pull-to-refresh state, but only while the presenter's
 * view is attached.
 */
package app.credit.presenter.detail;

import io.reactivex.functions.Action;

public final class FinishRefreshAction implements Action {
    public final CreditDetailPresenter presenter;

    public FinishRefreshAction(CreditDetailPresenter p) {
        this.presenter = p;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) this.presenter.mView.finishRefresh();
    }
}
