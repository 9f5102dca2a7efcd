/*
 * RxJava Action passed to doFinally when a to-do remark is saved. It hides the view's loading
 * indicator, but skips this once the presenter is detached.
 */
package app.order.todo.mvp;

import io.reactivex.functions.Action;

/**
 * Presenter隐藏加载状态 - 结束后
 */
public final class PresenterHideLoadingFinallyAction implements Action {

    public final ToDoOrderListPresenter presenter;

    public PresenterHideLoadingFinallyAction(ToDoOrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
