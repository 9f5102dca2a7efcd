/*
 * RxJava Action that hides the forgot-password spinner, but only while the view is attached.
 */
package app.account.forgetpass;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {

    public final ForgetPassPresenter presenter;

    public HideLoadingAction(ForgetPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Skipping the call when the presenter is detached keeps the hide call from reaching a
        // view that is gone.
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
        }
    }
}
