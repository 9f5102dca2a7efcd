/*
 * Receives express-info results from a BaseObserver stream and forwards them to the presenter's
 * view. The error text goes to showError, and the data, cast to OrderExpressInfoBean, goes to
 * showExpressInfo. Both happen only while presenter.isAttach() is true.
 */
package app.order.fix.ui;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderExpressInfoBean;

public class ExpressInfoObserver extends BaseObserver {


    public final FixedPricePresenter presenter;

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showError(errorBean.getError());
    }

    @Override
    public void onSuccess(Object data) {
        // The cast runs before the attach check, so a payload of any other type throws
        // ClassCastException even when the view is detached.
        OrderExpressInfoBean expressInfoBean = (OrderExpressInfoBean) data;
        if (presenter.isAttach()) {
            presenter.mView.showExpressInfo(expressInfoBean);
        }
    }

    public ExpressInfoObserver(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }
}
