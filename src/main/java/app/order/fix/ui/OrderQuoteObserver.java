/*
 * Shows the user's own quote, an OrderMineQuoteBean, through showMyQuote when the request
 * succeeds, and on error forwards the server's error text to showError; both paths return early
 * once the view is detached.
 */
package app.order.fix.ui;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderMineQuoteBean;

/**
 * 我的报价
 */
public class OrderQuoteObserver extends BaseObserver {
    public final FixedPricePresenter presenter;

    public OrderQuoteObserver(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        if (!presenter.isAttach()) return;
        // Unlike BaseBeanObserver there is no fallback text, so an empty error reaches showError
        // as it is.
        presenter.mView.showError(errorBean.getError());
    }

    @Override
    public void onSuccess(Object o) {
        OrderMineQuoteBean result = (OrderMineQuoteBean) o;
        if (presenter.isAttach()) {
            presenter.mView.showMyQuote(result);
        }
    }
}
