/*
 * RxJava Action with the same effect as HideSwipLoadingAction: when run, it calls hideSwipLoading
 * on presenter.view unless that view is null at that moment.
 */
package app.ui.certification;

import io.reactivex.functions.Action;

public final class HideSwipLoadingOnComplete implements Action {

    public final CertificationPresenterImpl presenter;

    public HideSwipLoadingOnComplete(CertificationPresenterImpl presenter) {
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
