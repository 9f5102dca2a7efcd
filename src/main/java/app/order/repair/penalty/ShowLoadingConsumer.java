/*
 * RxJava Consumer that receives a subscription's Disposable and shows the loading indicator of the
 * presenter's view. A non-Disposable argument throws ClassCastException, and a null view is
 * skipped.
 */
package app.order.repair.penalty;

import quaralix.esaipay.com.app.base.BaseView;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ShowLoadingConsumer implements Consumer {
    public final FeePresenter presenter;

    public ShowLoadingConsumer(FeePresenter weixiufeiPresenter) {
        this.presenter = weixiufeiPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        BaseView baseView = presenter.view;
        if (baseView != null) {
            baseView.showLoading();
        }
    }
}
