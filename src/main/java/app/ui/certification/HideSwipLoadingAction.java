/*
 * RxJava Action that calls hideSwipLoading on the presenter's current view. It reads
 * presenter.view at run time and does nothing when it is null.
 */
package app.ui.certification;

import io.reactivex.functions.Action;

public final class HideSwipLoadingAction implements Action {

    public final CertificationPresenterImpl presenter;

    public HideSwipLoadingAction(CertificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.hideSwipLoading();
    }
}
