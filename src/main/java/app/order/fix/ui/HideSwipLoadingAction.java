/*
 * RxJava Action that hides the view's swipe-refresh loading indicator when it runs. It is skipped
 * once the presenter's view has been detached.
 */
package app.order.fix.ui;

public final class HideSwipLoadingAction implements io.reactivex.functions.Action {
    public final FixedPricePresenter presenter;

    public HideSwipLoadingAction(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
        }

    }
}
