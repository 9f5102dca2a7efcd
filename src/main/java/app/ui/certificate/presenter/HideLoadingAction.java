/*
 * Action run by doFinally in loadRealNameAuthInfo; it hides the swipe loading indicator on the
 * presenter's current view and does nothing when that view is null.
 */
package app.ui.certificate.presenter;

import quaralix.esaipay.com.app.base.BaseView;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final CertificatePresenterImpl presenter;

    public HideLoadingAction(CertificatePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        BaseView view = presenter.view;
        if (view != null) {
            view.hideSwipLoading();
        }
    }
}
