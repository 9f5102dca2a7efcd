/*
 * RxJava Consumer that ignores its argument and shows the loading message on the withdraw view,
 * but only while the presenter's view is attached.
 */
package app.wallet.withdraw2;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {
    public final WithdrawPresenterImpl presenter;

    public ShowLoadingConsumer(WithdrawPresenterImpl withdrawpresenterimpl) {
        this.presenter = withdrawpresenterimpl;
    }

    public final void accept(Object obj) {
        boolean attached = this.presenter.isAttach();
        if (attached) {
            this.presenter.mView.showLoading("加载中...");
        }
    }
}
