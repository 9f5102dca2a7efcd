/*
 * Holds a single penalty record inside a BaseBean subclass, whose one nested PayloadBean is filled
 * through setters and read back through getters. Three getters substitute defaults for missing
 * values: reason and penaltyBaseOn come back as empty strings and penaltyMoney as 0.0. The id,
 * both date strings and customerServiceId pass through unchanged and may be null.
 */
package quaralix.esaipay.com.app.bean;

public class WaitHandleTraderPenaltiesBean extends BaseBean{

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * Typed as Object, so callers must check the runtime type before using it, and the getter
         * returns whatever was set, null included.
         */
        private Object customerServiceId;
        private String dateCreated;
        private String dateCreatedStr;
        private String id;
        private String penaltyBaseOn;
        private Double penaltyMoney;
        private String reason;

        public Object getCustomerServiceId() {
            return customerServiceId;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public String getDateCreatedStr() {
            return dateCreatedStr;
        }

        public String getId() {
            return id;
        }

        public String getPenaltyBaseOn() {
            return penaltyBaseOn == null? "" : penaltyBaseOn;
        }

        public Double getPenaltyMoney() {
            // A missing amount reads as 0.0 rather than null, so arithmetic on the result cannot
            // throw an unboxing NullPointerException, but an absent value and a real zero look the
            // same to callers.
            return penaltyMoney == null? 0D : penaltyMoney;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public void setCustomerServiceId(Object customerServiceId) {
            this.customerServiceId = customerServiceId;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public void setDateCreatedStr(String dateCreatedStr) {
            this.dateCreatedStr = dateCreatedStr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPenaltyBaseOn(String penaltyBaseOn) {
            this.penaltyBaseOn = penaltyBaseOn;
        }

        public void setPenaltyMoney(Double penaltyMoney) {
            this.penaltyMoney = penaltyMoney;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
