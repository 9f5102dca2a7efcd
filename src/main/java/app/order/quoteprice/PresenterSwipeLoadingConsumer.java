/*
 * Subscription hook for WaitingOrderPresenter that calls showSwipLoading on the attached view,
 * skipping the call once the view is detached.
 */
package app.order.quoteprice;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class PresenterSwipeLoadingConsumer implements Consumer {
    public final WaitingOrderPresenter presenter;

    public PresenterSwipeLoadingConsumer(WaitingOrderPresenter waitingOrderPresenter) {
        this.presenter = waitingOrderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseMvpPresenter basePresenter = this.presenter;
        // Any value that is not a Disposable makes this cast throw ClassCastException.
        Disposable disposable = (Disposable) obj;
        // Guards mView against use after detachment; the cast requires a QuotedPriceOrderView.
        if (basePresenter.isAttach()) {
            ((QuotedPriceOrderView) basePresenter.mView).showSwipLoading();
        }
    }
}
