/*
 * RxJava Consumer, usable as a doOnSubscribe hook, that shows the wallet view's loading state when
 * isAttach() returns true. It ignores the object it receives.
 */
package app.presenter.wallet;

/**
 * lambda：Presenter 显示加载态
 */
public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public final WalletPresenter presenter;

    public ShowLoadingConsumer(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        if (presenter.isAttach()) {
            presenter.mView.showLoading();
        }
    }
}
