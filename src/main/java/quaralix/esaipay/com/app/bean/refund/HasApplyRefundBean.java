/*
 * Reads a refund-check response on top of BaseBean. The payload holds an order id string and a
 * Boolean flag, which is read through isHasRefundApply.
 */
package quaralix.esaipay.com.app.bean.refund;

import quaralix.esaipay.com.app.bean.BaseBean;

public class HasApplyRefundBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String payOrderId;
        private Boolean hasRefundApply;

        public String getPayOrderId() {
            return payOrderId;
        }

        /**
         * Returns false when the flag is null, so the Boolean result is never null and can be
         * unboxed without a NullPointerException.
         */
        public Boolean isHasRefundApply() {
            return hasRefundApply != null && hasRefundApply;
        }

        public void setHasRefundApply(Boolean hasRefundApply) {
            this.hasRefundApply = hasRefundApply;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }
    }
}
