/*
 * RxJava Consumer that shows the view's loading indicator while the presenter is attached. It
 * suits a subscribe-time hook.
 */
package app.order.fix.ui;

public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public final FixedPricePresenter presenter;

    public ShowLoadingConsumer(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // The cast requires that a Disposable is passed in. Any other value throws
        // ClassCastException before the view is touched.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }

    }
}
