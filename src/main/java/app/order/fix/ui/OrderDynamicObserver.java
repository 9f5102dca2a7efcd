/*
 * Receives an OrderDynamicShowBean from the base observer and shows it through showOrderDynamic;
 * results that arrive after the view detaches are dropped.
 */
package app.order.fix.ui;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderDynamicShowBean;

public class OrderDynamicObserver extends BaseObserver {
    public final FixedPricePresenter presenter;

    public OrderDynamicObserver(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        OrderDynamicShowBean data = (OrderDynamicShowBean) o;
        if (presenter.isAttach()) {
            presenter.mView.showOrderDynamic(data);
        }
    }
}
