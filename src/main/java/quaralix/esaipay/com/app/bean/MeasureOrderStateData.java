/*
 * Holds a response of code, msg, responseAt and a PayloadBean. PayloadBean carries a measure
 * count, a numeric order id and a nested ServiceStateStatusBean of status and time-named strings.
 * None of the getters substitutes a default, so object and String values come back null when
 * unset.
 */
package quaralix.esaipay.com.app.bean;

public class MeasureOrderStateData {

    private String code;
    private String msg;
    /**
     * Null until setPayload runs; a reader that wants serviceStateStatus must check two levels for
     * null: this payload and then its nested bean.
     */
    private PayloadBean payload;
    private String responseAt;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public String getResponseAt() {
        return responseAt;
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

    public void setResponseAt(String responseAt) {
        this.responseAt = responseAt;
    }

    public static class PayloadBean {
        /**
         * Although the name suggests a count, it is stored as a String, so arithmetic needs
         * parsing, and null or non-numeric text must be handled by the caller.
         */
        private String alreadyMeasureCount;
        /**
         * A primitive long, so it reads 0 when never set rather than null; an id of 0 therefore
         * cannot be told apart from a missing one.
         */
        private long orderId;
        /**
         * May be null; no instance is created here, so setServiceStateStatus must be called before
         * the nested getters can be used.
         */
        private ServiceStateStatusBean serviceStateStatus;

        public String getAlreadyMeasureCount() {
            return alreadyMeasureCount;
        }

        public long getOrderId() {
            return orderId;
        }

        public ServiceStateStatusBean getServiceStateStatus() {
            return serviceStateStatus;
        }

        public void setAlreadyMeasureCount(String alreadyMeasureCount) {
            this.alreadyMeasureCount = alreadyMeasureCount;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setServiceStateStatus(ServiceStateStatusBean serviceStateStatus) {
            this.serviceStateStatus = serviceStateStatus;
        }

        /**
         * Static nested two levels deep, so it can be built on its own and attached with
         * setServiceStateStatus.
         */
        public static class ServiceStateStatusBean {
            private String basePaymentSettledAt;
            private String merchantViewedMeasureDataAt;
            /**
             * Both the status and its description are raw Strings set independently; nothing here
             * keeps them consistent with each other.
             */
            private String serviceStatus;
            private String serviceStatusDescription;
            private String submittedMeasureDataAt;
            private String willAutoSettleAt;

            public String getBasePaymentSettledAt() {
                return basePaymentSettledAt;
            }

            public String getMerchantViewedMeasureDataAt() {
                return merchantViewedMeasureDataAt;
            }

            public String getServiceStatus() {
                return serviceStatus;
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

            public void setBasePaymentSettledAt(String basePaymentSettledAt) {
                this.basePaymentSettledAt = basePaymentSettledAt;
            }

            public void setMerchantViewedMeasureDataAt(String merchantViewedMeasureDataAt) {
                this.merchantViewedMeasureDataAt = merchantViewedMeasureDataAt;
            }

            public void setServiceStatus(String serviceStatus) {
                this.serviceStatus = serviceStatus;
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
}
