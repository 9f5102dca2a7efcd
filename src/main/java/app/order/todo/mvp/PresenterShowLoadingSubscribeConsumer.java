/*
 * Consumer given to doOnSubscribe in loadToDoList. It ignores the received Disposable and shows
 * the view's loading indicator only if the presenter is attached.
 */
package app.order.todo.mvp;

import io.reactivex.functions.Consumer;

/**
 * Presenter显示加载状态 - 订阅前
 */
public final class PresenterShowLoadingSubscribeConsumer implements Consumer {

    public final ToDoOrderListPresenter presenter;

    public PresenterShowLoadingSubscribeConsumer(ToDoOrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object disposable) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
