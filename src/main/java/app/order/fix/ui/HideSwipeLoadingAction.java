/*
 * An RxJava Action that hides the view's swipe loading indicator when run. It does nothing once
 * the presenter reports that no view is attached.
 */
package app.order.fix.ui;

public final class HideSwipeLoadingAction implements io.reactivex.functions.Action {
    public final FixedPricePresenter presenter;

    public HideSwipeLoadingAction(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
        }
    }
}
