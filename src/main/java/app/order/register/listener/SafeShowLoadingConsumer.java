/*
 * A Consumer of the subscription Disposable that asks the view to show loading only while the
 * presenter is attached. The Disposable itself is ignored.
 */
package app.order.register.listener;

public final class SafeShowLoadingConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public final RegisterInfoPresenter presenter;

    public SafeShowLoadingConsumer(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable it) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
