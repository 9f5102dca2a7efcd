/*
 * Holds one pending review entry as a payload inside a BaseBean subtype, read through getPayload()
 * and then the payload getters. Only the deadline getter replaces a missing value. All String
 * getters and the image list getter return null when the field was never set.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class PendingReviewBean extends BaseBean {

    /**
     * Null until setPayload is called.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String reason;
        private String merchantTraderId;
        /**
         * The name ends in a capital ID, so its accessors are getPayOrderID and setPayOrderID,
         * unlike payOrderId in PenaltyDetailBean.
         */
        private String payOrderID;
        private String complainType;
        /**
         * Boxed so it can be null; getDeadline reports null as 0.
         */
        private Integer deadline;
        private String createdAt;
        private String contactsPhone;
        private String id;
        private String qualifiedWorkerTraderId;
        /**
         * May be null or empty; callers iterating it must check for null first.
         */
        private List<String> listImg;

        public String getReason() {
            return reason;
        }

        public String getMerchantTraderId() {
            return merchantTraderId;
        }

        public String getPayOrderID() {
            return payOrderID;
        }

        public String getComplainType() {
            return complainType;
        }

        public Integer getDeadline() {
            // The Integer meets the int literal as int, so null yields 0 and a stored 5 yields 5.
            // An unset deadline therefore cannot be told apart from a deadline of 0.
            return deadline == null ? 0 : deadline;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public String getId() {
            return id;
        }

        public String getQualifiedWorkerTraderId() {
            return qualifiedWorkerTraderId;
        }

        public List<String> getListImg() {
            return listImg;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setMerchantTraderId(String merchantTraderId) {
            this.merchantTraderId = merchantTraderId;
        }

        public void setPayOrderID(String payOrderID) {
            this.payOrderID = payOrderID;
        }

        public void setComplainType(String complainType) {
            this.complainType = complainType;
        }

        public void setDeadline(Integer deadline) {
            this.deadline = deadline;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setQualifiedWorkerTraderId(String qualifiedWorkerTraderId) {
            this.qualifiedWorkerTraderId = qualifiedWorkerTraderId;
        }

        public void setListImg(List<String> listImg) {
            this.listImg = listImg;
        }
    }
}
