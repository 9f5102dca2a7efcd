package app.presenter.help;

/**
 * lambda：Presenter 隐藏加载态
 */
public final /* synthetic */ class HideLoadingAction implements io.reactivex.functions.Action {
    public final /* synthetic */ OrderDetailPresenter presenter;

    public /* synthetic */ HideLoadingAction(OrderDetailPresenter orderDetailPresenter) {
        this.presenter = orderDetailPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // The request can finish after the view detaches, so mView is touched only while attached.
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
