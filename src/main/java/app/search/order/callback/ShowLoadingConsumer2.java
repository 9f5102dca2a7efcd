/*
 * RxJava Consumer that ignores its argument, reads the presenter's view field when called and
 * calls showLoading on it unless the field is null.
 */
package app.search.order.callback;

import quaralix.esaipay.com.app.base.BaseView;

public final class ShowLoadingConsumer2 implements io.reactivex.functions.Consumer {
    public final SearchOrderPresenterImpl presenter;

    @Override
    public final void accept(Object object) {
        BaseView view = presenter.view;
        if (view != null) {
            view.showLoading();
        }
    }

    public ShowLoadingConsumer2(SearchOrderPresenterImpl searchOrderPresenterImpl) {
        this.presenter = searchOrderPresenterImpl;
    }
}
