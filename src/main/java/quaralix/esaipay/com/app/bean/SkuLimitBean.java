/*
 * Wraps a payload of limit and check settings. The getters turn missing wrapper values into fixed
 * defaults, while the setters store whatever they receive. The Object-typed fields checkDetail, id
 * and locksmithID are returned as stored, so their runtime type depends on what was set.
 */
package quaralix.esaipay.com.app.bean;

public class SkuLimitBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private Object checkDetail;
        private Integer checkStatus;
        private Double depositLimit;
        private Object id;
        private Boolean isDepositLimit;
        private Object locksmithID;
        private Boolean realNameLimit;
        /**
         * These three int fields have no null case and read as 0 when unset.
         */
        private int settlementDays;
        private int settlementTime;
        private int skillScoreLimit;

        public Object getCheckDetail() {
            return checkDetail;
        }

        /**
         * Null becomes -1, so a status that was never set reads as -1 instead of throwing when the
         * caller unboxes it.
         */
        public Integer getCheckStatus() {
            return checkStatus == null ? -1 : checkStatus;
        }

        /**
         * The int -1 and the Double are promoted to double here, so a null limit returns -1.0
         * boxed as a Double; a set value comes back unchanged.
         */
        public Double getDepositLimit() {
            return depositLimit == null ? -1 : depositLimit;
        }

        public Object getId() {
            return id;
        }

        /**
         * Returns false for null, so the result is never null even though the declared type is
         * Boolean; isRealNameLimit follows the same rule.
         */
        public Boolean isIsDepositLimit() {
            return isDepositLimit != null && isDepositLimit;
        }

        public Object getLocksmithID() {
            return locksmithID;
        }

        public Boolean isRealNameLimit() {
            return realNameLimit != null && realNameLimit;
        }

        public int getSettlementDays() {
            return settlementDays;
        }

        public int getSettlementTime() {
            return settlementTime;
        }

        public int getSkillScoreLimit() {
            return skillScoreLimit;
        }

        public void setCheckDetail(Object checkDetail) {
            this.checkDetail = checkDetail;
        }

        public void setCheckStatus(Integer checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setDepositLimit(Double depositLimit) {
            this.depositLimit = depositLimit;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setIsDepositLimit(Boolean isDepositLimit) {
            this.isDepositLimit = isDepositLimit;
        }

        public void setLocksmithID(Object locksmithID) {
            this.locksmithID = locksmithID;
        }

        public void setRealNameLimit(Boolean realNameLimit) {
            this.realNameLimit = realNameLimit;
        }

        public void setSettlementDays(int settlementDays) {
            this.settlementDays = settlementDays;
        }

        public void setSettlementTime(int settlementTime) {
            this.settlementTime = settlementTime;
        }

        public void setSkillScoreLimit(int skillScoreLimit) {
            this.skillScoreLimit = skillScoreLimit;
        }
    }
}
