/*
 * Subscription hook for WaitingOrderPresenter that opens the view's "Loading..." dialog when a
 * view is attached, and does nothing otherwise.
 */
package app.order.quoteprice;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class PresenterLoadingDialogConsumer implements Consumer {
    public final WaitingOrderPresenter presenter;

    public PresenterLoadingDialogConsumer(WaitingOrderPresenter waitingOrderPresenter) {
        this.presenter = waitingOrderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseMvpPresenter basePresenter = this.presenter;
        // The incoming value must be a Disposable, or the cast throws ClassCastException before
        // the attach check runs.
        Disposable disposable = (Disposable) obj;
        // Skipped after detachment so mView is not touched; the view must be a
        // QuotedPriceOrderView for the cast to hold.
        if (basePresenter.isAttach()) {
            ((QuotedPriceOrderView) basePresenter.mView).showLoadingDialog("加载中...");
        }
    }
}
