/*
 * RxJava Action run as the doFinally step of the locksmith submission. It calls hideLoading on
 * presenter.view, or nothing when that is null.
 */
package app.ui.certification;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {

    public final CertificationPresenterImpl presenter;

    public HideLoadingAction(CertificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.hideLoading();
    }
}
