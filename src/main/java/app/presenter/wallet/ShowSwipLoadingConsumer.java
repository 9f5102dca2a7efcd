/*
 * RxJava Consumer used as the doOnSubscribe hook of loadWaitHandlePenalties. It shows the
 * swipe-refresh indicator when isAttach() returns true.
 */
package app.presenter.wallet;

/**
 * 加载待处罚列表 lambda：Presenter 显示下拉刷新加载
 */
public final class ShowSwipLoadingConsumer implements io.reactivex.functions.Consumer {
    public final WalletPresenter presenter;

    public ShowSwipLoadingConsumer(WalletPresenter walletPresenter) {
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        if (presenter.isAttach()) {
            presenter.mView.showSwipLoading();
        }
    }
}
