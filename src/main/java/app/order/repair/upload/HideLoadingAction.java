/*
 * RxJava Action that hides the view's loading indicator when run, but only while the presenter
 * reports its view as attached.
 */
package app.order.repair.upload;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final UploadPresenter presenter;

    public HideLoadingAction(UploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
