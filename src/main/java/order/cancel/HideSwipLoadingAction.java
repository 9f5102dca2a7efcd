/*
 * RxJava Action that calls hideSwipLoading on the presenter's view, skipped once the presenter is
 * detached; ShowSwipLoadingConsumer makes the matching show call.
 */
package order.cancel;

public final class HideSwipLoadingAction implements io.reactivex.functions.Action {

    public final CancelOrderPresenter presenter;

    public HideSwipLoadingAction(CancelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
        }
    }
}
