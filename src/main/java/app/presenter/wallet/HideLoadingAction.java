package app.presenter.wallet;

/**
 * lambda：Presenter 隐藏加载态
 */
public final /* synthetic */ class HideLoadingAction implements io.reactivex.functions.Action {
    public final /* synthetic */ WalletPresenter presenter;

    public /* synthetic */ HideLoadingAction(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Guarded because the finish can arrive after the view has detached.
        if (presenter.isAttach()) {
            presenter.mView.hideLoading();
        }
    }
}
