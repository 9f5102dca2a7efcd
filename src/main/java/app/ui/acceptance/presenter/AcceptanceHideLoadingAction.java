/*
 * RxJava Action that hides the acceptance view's loading indicator, touching the view only while
 * the presenter reports that it is attached.
 */
package app.ui.acceptance.presenter;

import io.reactivex.functions.Action;

public final class AcceptanceHideLoadingAction implements Action {
    public final AcceptancePresenter presenter;

    public AcceptanceHideLoadingAction(AcceptancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
