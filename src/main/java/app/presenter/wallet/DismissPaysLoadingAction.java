/*
 * RxJava Action that dismisses the pay-in-progress indicator on the wallet view and skips the call
 * when isAttach() returns false. This lets it close what ShowPayLoadingConsumer opened.
 */
package app.presenter.wallet;

/**
 * lambda：Presenter 取消支付中提示
 */
public final class DismissPaysLoadingAction implements io.reactivex.functions.Action {
    public final WalletPresenter presenter;

    public DismissPaysLoadingAction(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        if (presenter.isAttach()) {
            presenter.mView.dismissPaysLoading();
        }
    }
}
