/*
 * RxJava Action that reads the presenter's view field when it runs and calls hideLoading on it.
 * When the field is null, it skips the call.
 */
package app.search.order.callback;

import quaralix.esaipay.com.app.base.BaseView;

public final class HideLoadingAction2 implements io.reactivex.functions.Action {
    public final SearchOrderPresenterImpl presenter;

    @Override
    public final void run() {
        BaseView view = presenter.view;
        if (view != null) {
            view.hideLoading();
        }
    }

    public HideLoadingAction2(SearchOrderPresenterImpl searchOrderPresenterImpl) {
        this.presenter = searchOrderPresenterImpl;
    }
}
