/*
 * RxJava Action used as the doFinally hook of loadMyAccount. It hides the swipe-refresh indicator
 * whenever isAttach() is true, even when SwipLoadingToggleConsumer did not show it.
 */
package app.presenter.wallet;

/**
 * 下拉刷新账户 lambda：完成后 Presenter 收起下拉刷新加载
 */
public final class HideSwipLoadingFinallyAction implements io.reactivex.functions.Action {
    public final WalletPresenter presenter;

    public HideSwipLoadingFinallyAction(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
        }
    }
}
