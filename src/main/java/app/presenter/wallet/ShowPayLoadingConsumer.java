/*
 * RxJava Consumer, usable as a doOnSubscribe hook, that shows the pay-in-progress indicator when
 * isAttach() returns true. DismissPaysLoadingAction closes it.
 */
package app.presenter.wallet;

/**
 * lambda：Presenter 显示支付中提示
 */
public final class ShowPayLoadingConsumer implements io.reactivex.functions.Consumer {
    public final WalletPresenter presenter;

    public ShowPayLoadingConsumer(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        if (presenter.isAttach()) {
            presenter.mView.showPayLoading();
        }
    }
}
