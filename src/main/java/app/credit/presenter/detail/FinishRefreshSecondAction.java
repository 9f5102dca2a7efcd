/*
 * RxJava Action that calls finishRefresh on the detail view only while it is attached, behaving
 * exactly like FinishRefreshAction.
 */
package app.credit.presenter.detail;

import io.reactivex.functions.Action;

public final class FinishRefreshSecondAction implements Action {
    public final CreditDetailPresenter presenter;

    public FinishRefreshSecondAction(CreditDetailPresenter p) {
        this.presenter = p;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) this.presenter.mView.finishRefresh();
    }
}
