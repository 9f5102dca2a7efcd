/*
 * Subscribe-time Consumer that shows the loading indicator with a fixed caption instead of the
 * plain one. It does nothing if the presenter's view has been detached.
 */
package app.order.fix.ui;

public final class ShowOrderingLoadingConsumer implements io.reactivex.functions.Consumer {
    public final FixedPricePresenter presenter;

    public ShowOrderingLoadingConsumer(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Casting the argument means it must be a Disposable. Anything else throws
        // ClassCastException.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
        if (presenter.isAttach()) {
            presenter.mView.showLoading("接单中");
        }

    }
}
