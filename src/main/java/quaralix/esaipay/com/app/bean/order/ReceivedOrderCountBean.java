/*
 * Carries counts of orders in several statuses inside a single payload object. Each count is a
 * nullable Integer. Every getter turns a missing count into 0, so callers can show or add counts
 * without null checks. Setters store whatever they are given, including null.
 */
package quaralix.esaipay.com.app.bean.order;

import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * 订单各状态数量
 */
public class ReceivedOrderCountBean extends BaseBean {

    /**
     * Null until set. Unlike the counts inside it, getPayload has no zero fallback, so callers
     * must check it before reading any count.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * Boxed Integer fields let a count be absent (null) rather than 0; only the getters below
         * hide that difference.
         */
        private Integer finishedOrderCount;
        private Integer orderUrgeCount;
        private Integer refundOrAfterSaleCount;
        private Integer waitForAppointmentCount;
        private Integer waitForServiceCount;
        private Integer waitForSettlementCount;
        private Integer waitHireOrderCount;

        /**
         * Example: if finishedOrderCount was never set or was set to null, this returns 0; if it
         * was set to 5, it returns 5. Every getter in this class follows the same pattern.
         */
        public Integer getFinishedOrderCount() {
            return finishedOrderCount == null ? 0 : finishedOrderCount;
        }

        public Integer getOrderUrgeCount() {
            return orderUrgeCount == null ? 0 : orderUrgeCount;
        }

        public Integer getRefundOrAfterSaleCount() {
            return refundOrAfterSaleCount == null ? 0 : refundOrAfterSaleCount;
        }

        public Integer getWaitForAppointmentCount() {
            return waitForAppointmentCount == null ? 0 : waitForAppointmentCount;
        }

        public Integer getWaitForServiceCount() {
            return waitForServiceCount == null ? 0 : waitForServiceCount;
        }

        public Integer getWaitForSettlementCount() {
            return waitForSettlementCount == null ? 0 : waitForSettlementCount;
        }

        public Integer getWaitHireOrderCount() {
            return waitHireOrderCount == null ? 0 : waitHireOrderCount;
        }

        /**
         * Setters accept null unchanged. A later getter call then reports 0, so a cleared count
         * and a zero count look the same to readers.
         */
        public void setFinishedOrderCount(Integer finishedOrderCount) {
            this.finishedOrderCount = finishedOrderCount;
        }

        public void setOrderUrgeCount(Integer orderUrgeCount) {
            this.orderUrgeCount = orderUrgeCount;
        }

        public void setRefundOrAfterSaleCount(Integer refundOrAfterSaleCount) {
            this.refundOrAfterSaleCount = refundOrAfterSaleCount;
        }

        public void setWaitForAppointmentCount(Integer waitForAppointmentCount) {
            this.waitForAppointmentCount = waitForAppointmentCount;
        }

        public void setWaitForServiceCount(Integer waitForServiceCount) {
            this.waitForServiceCount = waitForServiceCount;
        }

        public void setWaitForSettlementCount(Integer waitForSettlementCount) {
            this.waitForSettlementCount = waitForSettlementCount;
        }

        public void setWaitHireOrderCount(Integer waitHireOrderCount) {
            this.waitHireOrderCount = waitHireOrderCount;
        }
    }
}
