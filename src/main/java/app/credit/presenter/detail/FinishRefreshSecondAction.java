package app.credit.presenter.detail;

import n.a.z.a;

/**
 * Same behaviour as FinishRefreshAction: it ends refresh only while the presenter is attached.
 */
public final class FinishRefreshSecondAction implements a {
    public final CreditDetailPresenter presenter;

    public FinishRefreshSecondAction(CreditDetailPresenter p) {
        this.presenter = p;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) this.presenter.mView.finishRefresh();
    }
}
