/*
 * RxJava Action, used as the doFinally step of loadSendRate, that hides the loading indicator only
 * while the presenter reports its view attached.
 */
package app.credit.presenter;

import io.reactivex.functions.Action;

public final class HideLoadingIfAttachedAction implements Action {
    public final CreditPresenterImpl presenter;

    public HideLoadingIfAttachedAction(CreditPresenterImpl p) {
        this.presenter = p;
    }

    @Override
    public final void run() {
        if (this.presenter.isAttach()) {
            this.presenter.mView.hideLoading();
        }
    }
}
