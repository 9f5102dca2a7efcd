/*
 * RxJava Consumer that, on each emission, passes the captured order's cost and pay order id to the
 * registered Tuikuan router receiver. The emitted value itself is ignored.
 */
package quaralix.esaipay.com.app.adapter.order.list.click;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.router.Tuikuan;

public final class RefundConsumer implements Consumer {
    public final ReceivedOrderBean order;

    @Override
    public final void accept(Object obj) {
        ReceivedOrderBean refundHelper = this.order;
        // Cost and id are read at emission time, so later changes to the order are seen.
        com.silencedut.router.Router.instance().getReceiver(Tuikuan.class).TuikuanMoney(refundHelper.getCost(), refundHelper.getPayOrderId());
    }

    public RefundConsumer(ReceivedOrderBean refundHelper) {
        this.order = refundHelper;
    }
}
