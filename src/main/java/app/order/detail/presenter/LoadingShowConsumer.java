/*
 * Shows the loading indicator when a subscription starts, taking the Disposable that RxJava's
 * subscribe hook supplies; the Disposable is ignored, and nothing happens after the view detaches.
 */
package app.order.detail.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 订阅时显示加载框
 */
 public final class LoadingShowConsumer implements Consumer<Disposable> {
    public final OrderDetailPresenter presenter;
    public LoadingShowConsumer(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void accept(Disposable disposable) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
