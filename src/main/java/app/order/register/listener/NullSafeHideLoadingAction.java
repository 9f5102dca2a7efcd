/*
 * Hides loading on the presenter's view, guarded by a direct null check on mView rather than
 * isAttach. The cast assumes that view is an OrderDetailView.
 */
package app.order.register.listener;

import quaralix.esaipay.com.app.base.BaseView;

public final class NullSafeHideLoadingAction implements io.reactivex.functions.Action {

    public final RegisterInfoPresenter presenter;

    public NullSafeHideLoadingAction(RegisterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        final BaseView baseView = presenter.mView;
        if (baseView != null) {
            ((OrderDetailView) baseView).hideLoading();
        }
    }

}
