/*
 * Completion hook for order-contact requests: it calls hideLoading on the view when the presenter
 * is attached, pairing with ShowLoadingConsumer.
 */
package order.contact;

public final class HideLoadingAction implements io.reactivex.functions.Action {

    public final OrderContactPresenter presenter;

    public HideLoadingAction(OrderContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
