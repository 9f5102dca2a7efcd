/*
 * RxJava Action that hides the loading indicator when run, and skips this when the presenter's
 * view has detached, so the view is untouched.
 */
package app.ui.wallet.addpayment;

public final class HideLoadingAction implements io.reactivex.functions.Action {

    public final AddPayMePresenter presenter;

    public HideLoadingAction(AddPayMePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
