/*
 * An RxJava Consumer that shows the view's loading indicator whenever it receives a value, but
 * only while the presenter's view is attached.
 */
package app.order.fix.ui;

public final class ShowLoadingConsumer2 implements io.reactivex.functions.Consumer {
    public final FixedPricePresenter presenter;

    public ShowLoadingConsumer2(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
