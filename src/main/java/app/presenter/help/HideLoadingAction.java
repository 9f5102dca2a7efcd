/*
 * RxJava Action that hides the order-detail loading state on the presenter's view, and skips the
 * call when isAttach() returns false. It can therefore serve as a doFinally hook.
 */
package app.presenter.help;

/**
 * lambda：Presenter 隐藏加载态
 */
public final class HideLoadingAction implements io.reactivex.functions.Action {
    public final OrderDetailPresenter presenter;

    public HideLoadingAction(OrderDetailPresenter orderDetailPresenter) {
        this.presenter = orderDetailPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
