/*
 * An RxJava Consumer that forwards the bound order's cost and pay order id to the Tuikuan router
 * receiver each time it receives a value.
 */
package app.listener;

import io.reactivex.functions.Consumer;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.router.Tuikuan;

public final class RefundConsumer implements Consumer {
    public final PendingOrderListBean.PayloadBean.ElementListBean bean;

    public RefundConsumer(PendingOrderListBean.PayloadBean.ElementListBean bean) {
        this.bean = bean;
    }

    @Override
    public final void accept(Object t) {
        // The emitted value t is ignored. Only the bean captured at construction matters.
        com.silencedut.router.Router.instance().getReceiver(Tuikuan.class).TuikuanMoney(this.bean.getCost(), this.bean.getPayOrderId());
    }
}
