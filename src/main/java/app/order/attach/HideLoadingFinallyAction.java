/*
 * An Action that hides the attach screen's loading indicator, but only while the presenter still
 * has an attached view.
 */
package app.order.attach;

import io.reactivex.functions.Action;

public final class HideLoadingFinallyAction implements Action {

    public final AttachPresenter presenter;

    @Override
    public final void run() {
        // The isAttach guard skips the view once the presenter has detached.
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }

    public HideLoadingFinallyAction(AttachPresenter presenter) {
        this.presenter = presenter;
    }
}
