/*
 * Subscribe-time hook that calls showLoading on the order-contact view when a request starts, if
 * the presenter is attached; HideLoadingAction makes the matching hide call.
 */
package order.contact;

public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public final OrderContactPresenter presenter;

    public ShowLoadingConsumer(OrderContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
