package app.order.action;

import app.util.OrderHelper;

/**
 * Retry handler for a failed receive. It hands the observer's stored order id, phone and callback
 * to OrderHelper.loadWaitingPenalties.
 */
public class RetryAction implements ActionCallback2 {

    public final ReceiveOrderObserver observer;

    public RetryAction(ReceiveOrderObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onAction() {
        OrderHelper.loadWaitingPenalties(observer.activity, observer.payOrderId, observer.customerPhone, observer.callback);
    }

}
