/*
 * Extends BaseBean with a payload of two flags: whether an order has been received and whether one
 * has been finished. Both read as false when unset.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class WorkerLearnShowTypeData extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private boolean hasReceivedOrder;
        private boolean hasFinishedOrder;

        public boolean isHasReceivedOrder() {
            return hasReceivedOrder;
        }

        public boolean isHasFinishedOrder() {
            return hasFinishedOrder;
        }
    }
}
