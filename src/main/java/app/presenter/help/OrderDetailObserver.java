/*
 * Takes the order-detail response and passes its payload to the view of OrderDetailPresenter.
 * Nothing happens once isAttach() returns false.
 */
package app.presenter.help;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderDetailBean;

/**
 * 订单详情：响应完成后更新
 */
public class OrderDetailObserver extends BaseObserver {
    public final OrderDetailPresenter presenter;

    public OrderDetailObserver(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean t) {
        if (!presenter.isAttach())return;
        // On failure the view first gets a null detail and then the error text from the
        // BaseErrorBean.
        presenter.mView.showOrderDetail(null);
        presenter.mView.showError(t.getError());
    }

    @Override
    public void onSuccess(Object o) {
        // The result arrives as Object and is cast unchecked, so any other type throws
        // ClassCastException here.
        OrderDetailBean bean = (OrderDetailBean) o;
        if(presenter.isAttach()){
            presenter.mView.showOrderDetail(bean.getPayload());
        }
    }
}
