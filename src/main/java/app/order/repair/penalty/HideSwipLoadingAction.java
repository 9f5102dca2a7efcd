/*
 * RxJava Action that calls hideSwipLoading on the presenter's view when run, and does nothing if
 * that view is null at that moment.
 */
package app.order.repair.penalty;

import quaralix.esaipay.com.app.base.BaseView;

import io.reactivex.functions.Action;

public final class HideSwipLoadingAction implements Action {
    public final FeePresenter presenter;

    public HideSwipLoadingAction(FeePresenter weixiufeiPresenter) {
        this.presenter = weixiufeiPresenter;
    }

    @Override
    public final void run() {
        BaseView baseView = this.presenter.view;
        if (baseView != null) {
            baseView.hideSwipLoading();
        }
    }
}
