/*
 * RxJava Action that hides the wallet view's loading state and skips the call when isAttach()
 * returns false. This makes it fit a doFinally hook.
 */
package app.presenter.wallet;

/**
 * lambda：Presenter 隐藏加载态
 */
public final class HideLoadingAction implements io.reactivex.functions.Action {
    public final WalletPresenter presenter;

    public HideLoadingAction(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
