/*
 * RxJava Action that hides the view's loading indicator when it runs, but only while the presenter
 * still has its view attached.
 */
package app.order.fix.ui;

public final class HideLoadingAction implements io.reactivex.functions.Action {
    public final FixedPricePresenter presenter;

    public HideLoadingAction(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }

    }
}
