/*
 * Subscription hook that shows the loading indicator of the hold-on presenter's view when a
 * request is subscribed. It returns early when the view reference is null.
 */
package app.order.holdon.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.base.BaseView;

public final class ShowZhanhuanLoadingConsumer implements Consumer<Disposable> {

    public final OrderHoldOnPresenter presenter;

    public ShowZhanhuanLoadingConsumer(OrderHoldOnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        view.showLoading();
    }
}
