package app.order.nextquote;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderNewQuoteBean;

/**
 * Sends a new quote to showNewQuote and failures to showErrorBean. Both are dropped once the
 * presenter is no longer attached.
 */
public class NewQuoteObserver extends BaseObserver {

    public final QuoteMessagePresenter presenter;

    public NewQuoteObserver(QuoteMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showErrorBean(errorBean);
    }

    @Override
    public void onSuccess(Object o) {
        OrderNewQuoteBean bean = (OrderNewQuoteBean) o;
        if (presenter.isAttach()) {
            presenter.mView.showNewQuote(bean);
        }
    }
}
