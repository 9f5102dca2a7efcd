package app.credit.presenter.detail;

import n.a.z.a;

/**
 * Ends the view's refresh state after a request, but only while attached.
 */
public final class FinishRefreshAction implements a {
    public final CreditDetailPresenter presenter;

    public FinishRefreshAction(CreditDetailPresenter p) {
        this.presenter = p;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) this.presenter.mView.finishRefresh();
    }
}
