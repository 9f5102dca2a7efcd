/*
 * Subscription hook for WaitingOrderPresenter that shows the view's "Loading..." dialog, but only
 * while the presenter still has a view attached.
 */
package app.order.quoteprice;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class PresenterDialogLoadingConsumer implements Consumer {
    public final WaitingOrderPresenter presenter;

    public PresenterDialogLoadingConsumer(WaitingOrderPresenter waitingOrderPresenter) {
        this.presenter = waitingOrderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseMvpPresenter basePresenter = this.presenter;
        // The cast throws ClassCastException for any value that is not a Disposable, so this
        // consumer fits only a stream that hands one over.
        Disposable disposable = (Disposable) obj;
        // The attach check keeps mView from being used after detachment; the cast then assumes the
        // view is a QuotedPriceOrderView.
        if (basePresenter.isAttach()) {
            ((QuotedPriceOrderView) basePresenter.mView).showLoadingDialog("加载中...");
        }
    }
}
