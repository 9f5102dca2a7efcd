/*
 * RxJava Action that hides the loading indicator of the hold-on presenter's view. It does nothing
 * when the view reference is null.
 */
package app.order.holdon.presenter;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.base.BaseView;

public final class HideZhanhuanLoadingAction implements Action {

    public final OrderHoldOnPresenter presenter;

    public HideZhanhuanLoadingAction(OrderHoldOnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        view.hideLoading();
    }
}
