/*
 * RxJava Action used as the doFinally hook of loadWaitHandlePenalties. It hides the swipe-refresh
 * indicator that ShowSwipLoadingConsumer showed, but only when isAttach() is true.
 */
package app.presenter.wallet;

/**
 * 加载待处罚列表 lambda：Presenter 收起下拉刷新加载
 */
public final class HideSwipLoadingAction implements io.reactivex.functions.Action {
    public final WalletPresenter presenter;

    public HideSwipLoadingAction(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
        }
    }
}
