/*
 * Subscription-time Consumer, used by loadSendRate, that shows the default loading indicator with
 * no message, and only while the presenter's view is attached.
 */
package app.credit.presenter;

import io.reactivex.functions.Consumer;

public final class ShowLoadingIfAttachedConsumer implements Consumer {
    public final CreditPresenterImpl presenter;

    public ShowLoadingIfAttachedConsumer(CreditPresenterImpl p) {
        this.presenter = p;
    }

    @Override
    public final void accept(Object it) {
        if (this.presenter.isAttach()) {
            this.presenter.mView.showLoading();
        }
    }
}
