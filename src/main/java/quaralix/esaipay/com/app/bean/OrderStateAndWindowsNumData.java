/*
 * Holds an order's state snapshot: a top-level wrapper with payload, code and msg, and a
 * PayloadBean with an order id, a service status and its description, many stage time Strings and
 * two counts. It does not extend BaseBean, and it declares code as a String. Every PayloadBean
 * field, counts included, is a String, so any arithmetic, time comparison or status test has to
 * parse the text in the caller. The class holds no logic of its own.
 */
package quaralix.esaipay.com.app.bean;

public class OrderStateAndWindowsNumData {

    /**
     * Null until setPayload, so callers must check it before reading any state field.
     */
    private PayloadBean payload;
    /**
     * A String, so compare it with equals rather than ==. Two equal codes from different sources
     * need not be the same object.
     */
    private String code;
    private String msg;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * All seventeen fields are Strings that start null, and each setter stores its argument as
     * given, without trimming or checks.
     */
    public static class PayloadBean {

        /**
         * appointmentTime and the fields ending in At are unparsed Strings. A null one was never
         * set, and they must be parsed before they can be put in time order.
         */
        private String appointmentTime;
        private String basePaymentSettledAt;
        private String cancelReceivedAt;
        private String closedAt;
        private String constructedAt;
        private String customerCheckedAt;
        /**
         * A count held as text: Integer.parseInt("3") gives 3, while parseInt on null or on
         * non-digit text throws NumberFormatException.
         */
        private String measureCommittedCount;
        private String merchantCheckedAt;
        private String merchantViewedMeasureDataAt;
        private String orderId;
        private String platformCheckedAt;
        private String receivedAt;
        /**
         * serviceStatus and serviceStatusDescription have separate setters, so setting one leaves
         * the other as it was.
         */
        private String serviceStatus;
        private String serviceStatusDescription;
        private String submittedMeasureDataAt;
        private String willAutoSettleAt;
        /**
         * Like measureCommittedCount, this is text that must be parsed before it can be used as a
         * number; for example "12" parses to 12.
         */
        private String windowsCount;

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public String getBasePaymentSettledAt() {
            return basePaymentSettledAt;
        }

        public void setBasePaymentSettledAt(String basePaymentSettledAt) {
            this.basePaymentSettledAt = basePaymentSettledAt;
        }

        public String getCancelReceivedAt() {
            return cancelReceivedAt;
        }

        public void setCancelReceivedAt(String cancelReceivedAt) {
            this.cancelReceivedAt = cancelReceivedAt;
        }

        public String getClosedAt() {
            return closedAt;
        }

        public void setClosedAt(String closedAt) {
            this.closedAt = closedAt;
        }

        public String getConstructedAt() {
            return constructedAt;
        }

        public void setConstructedAt(String constructedAt) {
            this.constructedAt = constructedAt;
        }

        public String getCustomerCheckedAt() {
            return customerCheckedAt;
        }

        public void setCustomerCheckedAt(String customerCheckedAt) {
            this.customerCheckedAt = customerCheckedAt;
        }

        public String getMeasureCommittedCount() {
            return measureCommittedCount;
        }

        public void setMeasureCommittedCount(String measureCommittedCount) {
            this.measureCommittedCount = measureCommittedCount;
        }

        public String getMerchantCheckedAt() {
            return merchantCheckedAt;
        }

        public void setMerchantCheckedAt(String merchantCheckedAt) {
            this.merchantCheckedAt = merchantCheckedAt;
        }

        public String getMerchantViewedMeasureDataAt() {
            return merchantViewedMeasureDataAt;
        }

        public void setMerchantViewedMeasureDataAt(String merchantViewedMeasureDataAt) {
            this.merchantViewedMeasureDataAt = merchantViewedMeasureDataAt;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPlatformCheckedAt() {
            return platformCheckedAt;
        }

        public void setPlatformCheckedAt(String platformCheckedAt) {
            this.platformCheckedAt = platformCheckedAt;
        }

        public String getReceivedAt() {
            return receivedAt;
        }

        public void setReceivedAt(String receivedAt) {
            this.receivedAt = receivedAt;
        }

        public String getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public String getServiceStatusDescription() {
            return serviceStatusDescription;
        }

        public void setServiceStatusDescription(String serviceStatusDescription) {
            this.serviceStatusDescription = serviceStatusDescription;
        }

        public String getSubmittedMeasureDataAt() {
            return submittedMeasureDataAt;
        }

        public void setSubmittedMeasureDataAt(String submittedMeasureDataAt) {
            this.submittedMeasureDataAt = submittedMeasureDataAt;
        }

        public String getWillAutoSettleAt() {
            return willAutoSettleAt;
        }

        public void setWillAutoSettleAt(String willAutoSettleAt) {
            this.willAutoSettleAt = willAutoSettleAt;
        }

        public String getWindowsCount() {
            return windowsCount;
        }

        public void setWindowsCount(String windowsCount) {
            this.windowsCount = windowsCount;
        }
    }
}
