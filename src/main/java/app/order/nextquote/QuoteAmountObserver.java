/*
 * Delivers a quote amount configuration to the view's showAmountConfig while the presenter is
 * attached. A failed request reaches the view as showAmountConfig(null), so the view must treat
 * null as having no configuration.
 */
package app.order.nextquote;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.QuoteAmountConfigBean;

public class QuoteAmountObserver extends BaseObserver {

    public final QuoteMessagePresenter presenter;

    public QuoteAmountObserver(QuoteMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // This override only defers to BaseObserver and adds no behaviour of its own.
        super.onComplete();
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showAmountConfig(null);
    }

    @Override
    public void onSuccess(Object o) {
        QuoteAmountConfigBean quoteAmountConfigBean = (QuoteAmountConfigBean) o;
        if (presenter.isAttach()) {
            presenter.mView.showAmountConfig(quoteAmountConfigBean);
        }
    }
}
