/*
 * RxJava Consumer, usable as a doOnSubscribe hook, that shows the order-detail loading state when
 * isAttach() returns true. It ignores the object it receives.
 */
package app.presenter.help;

/**
 * lambda：Presenter 显示加载态
 */
public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public final OrderDetailPresenter presenter;

    public ShowLoadingConsumer(OrderDetailPresenter orderDetailPresenter) {
        this.presenter = orderDetailPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
