/*
 * Holds a response made of a code string, a msg string and a nested PayloadBean. PayloadBean
 * carries an order id, a status description and a series of time-named fields. Every value is kept
 * as a raw String exactly as set, with no parsing, validation or null default, so any reader must
 * handle null and do its own conversion.
 */
package quaralix.esaipay.com.app.bean;

public class LatestServiceOrderStateData {

    private String code;
    private String msg;
    /**
     * Stays null until setPayload is called, and getPayload returns this same reference, so code
     * that reads nested fields must check it for null first.
     */
    private PayloadBean payload;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Static nested, so it can be created and filled without an instance of the outer class.
     */
    public static class PayloadBean {
        /**
         * All the time-named fields from here on are plain Strings; no date format is enforced, so
         * ordering or date arithmetic needs parsing done elsewhere, and comparing them as Strings
         * only orders correctly if every value shares one fixed-width format.
         */
        private String appointmentTime;
        private String basePaymentSettledAt;
        private String cancelReceivedAt;
        private String closedAt;
        private String constructedAt;
        private String customerCheckedAt;
        private String merchantCheckedAt;
        private String merchantViewedMeasureDataAt;
        /**
         * Kept as a String here, whereas MeasureOrderStateData.PayloadBean stores orderId as a
         * long, so matching ids across the two needs a conversion.
         */
        private String orderId;
        private String platformCheckedAt;
        private String receivedAt;
        /**
         * Free text returned as set; nothing in this class derives it from the time fields, so it
         * can disagree with them.
         */
        private String serviceStatusDescription;
        private String submittedMeasureDataAt;
        /**
         * Like the other fields, this is null unless set, and a null result cannot be told apart
         * from a value that was never set.
         */
        private String willAutoSettleAt;

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getBasePaymentSettledAt() {
            return basePaymentSettledAt;
        }

        public String getCancelReceivedAt() {
            return cancelReceivedAt;
        }

        public String getClosedAt() {
            return closedAt;
        }

        public String getConstructedAt() {
            return constructedAt;
        }

        public String getCustomerCheckedAt() {
            return customerCheckedAt;
        }

        public String getMerchantCheckedAt() {
            return merchantCheckedAt;
        }

        public String getMerchantViewedMeasureDataAt() {
            return merchantViewedMeasureDataAt;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPlatformCheckedAt() {
            return platformCheckedAt;
        }

        public String getReceivedAt() {
            return receivedAt;
        }

        public String getServiceStatusDescription() {
            return serviceStatusDescription;
        }

        public String getSubmittedMeasureDataAt() {
            return submittedMeasureDataAt;
        }

        public String getWillAutoSettleAt() {
            return willAutoSettleAt;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public void setBasePaymentSettledAt(String basePaymentSettledAt) {
            this.basePaymentSettledAt = basePaymentSettledAt;
        }

        public void setCancelReceivedAt(String cancelReceivedAt) {
            this.cancelReceivedAt = cancelReceivedAt;
        }

        public void setClosedAt(String closedAt) {
            this.closedAt = closedAt;
        }

        public void setConstructedAt(String constructedAt) {
            this.constructedAt = constructedAt;
        }

        public void setCustomerCheckedAt(String customerCheckedAt) {
            this.customerCheckedAt = customerCheckedAt;
        }

        public void setMerchantCheckedAt(String merchantCheckedAt) {
            this.merchantCheckedAt = merchantCheckedAt;
        }

        public void setMerchantViewedMeasureDataAt(String merchantViewedMeasureDataAt) {
            this.merchantViewedMeasureDataAt = merchantViewedMeasureDataAt;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPlatformCheckedAt(String platformCheckedAt) {
            this.platformCheckedAt = platformCheckedAt;
        }

        public void setReceivedAt(String receivedAt) {
            this.receivedAt = receivedAt;
        }

        public void setServiceStatusDescription(String serviceStatusDescription) {
            this.serviceStatusDescription = serviceStatusDescription;
        }

        public void setSubmittedMeasureDataAt(String submittedMeasureDataAt) {
            this.submittedMeasureDataAt = submittedMeasureDataAt;
        }

        public void setWillAutoSettleAt(String willAutoSettleAt) {
            this.willAutoSettleAt = willAutoSettleAt;
        }
    }
}
