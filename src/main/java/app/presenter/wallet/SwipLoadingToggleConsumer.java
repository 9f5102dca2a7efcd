/*
 * RxJava Consumer for the doOnSubscribe hook of loadMyAccount. It shows the swipe-refresh
 * indicator only when its flag and isAttach() are both true.
 */
package app.presenter.wallet;

/**
 * 下拉刷新账户 lambda：按开关让 Presenter 显示下拉刷新加载
 */
public final class SwipLoadingToggleConsumer implements io.reactivex.functions.Consumer {
    public final WalletPresenter presenter;
    /**
     * Fixed at construction. With false, as in loadMyAccount(false), no indicator is shown at
     * start.
     */
    public final boolean swipping;

    public SwipLoadingToggleConsumer(WalletPresenter walletPresenter, boolean swipping) {
        this.presenter = walletPresenter;
        this.swipping = swipping;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        if (presenter.isAttach() && swipping) {
            presenter.mView.showSwipLoading();
        }
    }
}
