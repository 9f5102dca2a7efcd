/*
 * RxJava Action, used in doFinally by loadToDoList, that hides the view's loading indicator only
 * while the presenter is still attached.
 */
package app.order.todo.mvp;

import io.reactivex.functions.Action;

/**
 * Presenter隐藏加载状态 - 结束后
 */
public final class PresenterHideLoadingAction implements Action {

    public final ToDoOrderListPresenter presenter;

    public PresenterHideLoadingAction(ToDoOrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
