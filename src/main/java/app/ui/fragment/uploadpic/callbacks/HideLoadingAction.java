/*
 * Hides the view's loading indicator when run, and skips this if the view has detached from the
 * UploadPicPresenter; ShowLoadingConsumer shows that indicator.
 */
package app.ui.fragment.uploadpic.callbacks;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final UploadPicPresenter presenter;

    public HideLoadingAction(UploadPicPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
