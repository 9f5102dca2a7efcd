/*
 * Consumer passed to doOnSubscribe when a to-do remark is saved. It ignores the Disposable it
 * receives and shows loading only while the presenter is attached.
 */
package app.order.todo.mvp;

import io.reactivex.functions.Consumer;

/**
 * Presenter显示加载状态 - 订阅前
 */
public final class PresenterShowLoadingConsumer implements Consumer {

    public final ToDoOrderListPresenter presenter;

    public PresenterShowLoadingConsumer(ToDoOrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object disposable) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
