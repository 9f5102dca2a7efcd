/*
 * When run, calls hideSwipLoading on the presenter's view, guarded by isAttach so a late run after
 * detaching has no effect.
 */
package app.order.fix.ui;

public final class HideSwipeLoadingActionB implements io.reactivex.functions.Action {
    public final FixedPricePresenter presenter;

    public HideSwipeLoadingActionB(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
        }
    }
}
