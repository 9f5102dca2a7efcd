/*
 * When run, hides the view's plain loading indicator through the presenter, but only while the
 * view is still attached.
 */
package app.order.fix.ui;

public final class HideLoadingActionB implements io.reactivex.functions.Action {
    public final FixedPricePresenter presenter;

    public HideLoadingActionB(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
