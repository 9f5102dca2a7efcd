/*
 * RxJava Action that hides the WorkerOrderPresenter's loading view when run, provided the view is
 * still attached through isAttach().
 */
package app.home.order;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final WorkerOrderPresenter presenter;

    public HideLoadingAction(WorkerOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
