/*
 * RxJava Consumer used as the doOnSubscribe hook in checkPingAnBalance; it invokes isAttach() on
 * the wallet presenter and changes no view state.
 */
package app.presenter.wallet;

/**
 * 平安余额查询 lambda：订阅前检查 Presenter
 */
public final class CheckAttachConsumer implements io.reactivex.functions.Consumer {
    public final WalletPresenter presenter;

    public CheckAttachConsumer(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        presenter.isAttach();
    }
}
