/*
 * Hides the view's loading indicator when run, provided the view is still attached to the
 * UploadPicPresenter; its body matches HideLoadingAction.
 */
package app.ui.fragment.uploadpic.callbacks;

import io.reactivex.functions.Action;

public final class HideLoadingOnErrorAction implements Action {
    public final UploadPicPresenter presenter;

    public HideLoadingOnErrorAction(UploadPicPresenter presenter) {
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
