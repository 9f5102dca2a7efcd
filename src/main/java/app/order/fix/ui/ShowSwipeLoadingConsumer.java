/*
 * An RxJava Consumer that shows the view's swipe loading indicator on each value received. It
 * ignores the value and skips the call when no view is attached.
 */
package app.order.fix.ui;

public final class ShowSwipeLoadingConsumer implements io.reactivex.functions.Consumer {
    public final FixedPricePresenter presenter;

    public ShowSwipeLoadingConsumer(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        if (presenter.isAttach()) {
            presenter.mView.showSwipLoading();
        }
    }
}
