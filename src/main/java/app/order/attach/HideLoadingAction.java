/*
 * An RxJava Action that hides the attach screen's loading indicator, but only while the presenter
 * is still attached.
 */
package app.order.attach;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {

    public final AttachPresenter presenter;

    @Override
    public final void run() {
        // The guard avoids touching the view after it has detached.
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }

    public HideLoadingAction(AttachPresenter presenter) {
        this.presenter = presenter;
    }
}
