/*
 * Subscribe-time hook that calls showSwipLoading on the presenter's view when a request starts,
 * provided the presenter is attached; the Disposable itself is not used.
 */
package order.cancel;

public final class ShowSwipLoadingConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public final CancelOrderPresenter presenter;

    public ShowSwipLoadingConsumer(CancelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        if (presenter.isAttach()) {
            presenter.mView.showSwipLoading();
        }
    }
}
