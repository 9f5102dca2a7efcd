/*
 * A Consumer of the subscription Disposable that calls showLoading on the presenter's view without
 * the isAttach check used by SafeShowLoadingConsumer.
 */
package app.order.register.listener;

public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public final RegisterInfoPresenter presenter;

    public ShowLoadingConsumer(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable it) {
        presenter.mView.showLoading();
    }
}
