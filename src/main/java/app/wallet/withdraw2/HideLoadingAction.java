/*
 * RxJava Action that hides the withdraw view's loading indicator, skipped when the presenter
 * reports that its view is no longer attached.
 */
package app.wallet.withdraw2;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final WithdrawPresenterImpl presenter;

    public HideLoadingAction(WithdrawPresenterImpl withdrawpresenterimpl) {
        this.presenter = withdrawpresenterimpl;
    }

    public final void run() {
        boolean attached = this.presenter.isAttach();
        if (attached) {
            this.presenter.mView.hideLoading();
        }
    }
}
