/*
 * Holds one penalty record as a payload inside a BaseBean subtype, with two nested beans for the
 * after-sales apply data and the after-sales check data. Callers reach every value through
 * getPayload() and then the payload's getters. A null payload, a null apply bean or a null check
 * bean must be checked before going deeper. The money, count and flag getters replace a missing
 * value with a default. The String, list and nested-bean getters return whatever was set,
 * including null.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class PenaltyDetailBean extends BaseBean {

    /**
     * Null until setPayload is called; getPayload returns it unchanged.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Fields are boxed so an unset value stays null. The getters for the money, count and flag
     * fields turn that null into 0 or false, so callers of those getters never see null.
     */
    public static class PayloadBean {

        private Boolean fullAppealSuccess;
        private String paymentTime;
        private String penaltyAppealId;
        private String penaltyDateCreated;
        /**
         * Boxed so it can be null; read it through getPenaltyMoney, which substitutes 0.0.
         */
        private Double penaltyMoney;
        private String status;
        private String reason;
        private Integer appealFailCount;
        private String payOrderId;
        private AfterSalesApplyInfoBean afterSalesApplyInfo;
        private AfterSalesCheckInfoBean afterSalesCheckInfo;
        private Boolean hasAppeal;
        private String paymentStatus;
        private Boolean settlementTooLong;
        private String paymentMethod;
        private Boolean appealSuccess;

        public Double getPenaltyMoney() {
            // The int literal and the Double meet as double here, so a null field yields a Double
            // of 0.0 and a set value such as 12.5 comes back as 12.5. The null test runs first, so
            // the field is never unboxed while null.
            return penaltyMoney == null ? 0 : penaltyMoney;
        }

        public String getStatus() {
            return status;
        }

        public Boolean isFullAppealSuccess() {
            // The && short-circuits, so null reads as false and the field is unboxed only when
            // present.
            return fullAppealSuccess != null && fullAppealSuccess;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public String getReason() {
            return reason;
        }

        public Boolean isAppealSuccess() {
            // Same rule as isFullAppealSuccess: null and false both give false.
            return appealSuccess != null && appealSuccess;
        }

        public Integer getAppealFailCount() {
            // Null becomes 0, so callers cannot tell an unset count from a stored count of 0.
            return appealFailCount == null ? 0 : appealFailCount;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public String getPenaltyDateCreated() {
            return penaltyDateCreated;
        }

        /**
         * Returns null when no apply data was set.
         */
        public AfterSalesApplyInfoBean getAfterSalesApplyInfo() {
            return afterSalesApplyInfo;
        }

        public String getPenaltyAppealId() {
            return penaltyAppealId;
        }

        /**
         * May return null; check it before calling getFeeMoney or the list getters on the result.
         */
        public AfterSalesCheckInfoBean getAfterSalesCheckInfo() {
            return afterSalesCheckInfo;
        }

        public Boolean isHasAppeal() {
            // Null gives false.
            return hasAppeal != null && hasAppeal;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public Boolean isSettlementTooLong() {
            // Uses a ternary instead of &&, but the result matches the other flag getters: null
            // gives false, otherwise the stored value.
            return settlementTooLong == null ? false : settlementTooLong;
        }

        /**
         * Accepts null; getPenaltyMoney then reports 0.0 again.
         */
        public void setPenaltyMoney(Double penaltyMoney) {
            this.penaltyMoney = penaltyMoney;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setFullAppealSuccess(Boolean fullAppealSuccess) {
            this.fullAppealSuccess = fullAppealSuccess;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setAppealSuccess(Boolean appealSuccess) {
            this.appealSuccess = appealSuccess;
        }

        public void setAppealFailCount(Integer appealFailCount) {
            this.appealFailCount = appealFailCount;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }


        public void setPenaltyDateCreated(String penaltyDateCreated) {
            this.penaltyDateCreated = penaltyDateCreated;
        }

        public void setAfterSalesApplyInfo(AfterSalesApplyInfoBean afterSalesApplyInfo) {
            this.afterSalesApplyInfo = afterSalesApplyInfo;
        }

        public void setPenaltyAppealId(String penaltyAppealId) {
            this.penaltyAppealId = penaltyAppealId;
        }

        public void setAfterSalesCheckInfo(AfterSalesCheckInfoBean afterSalesCheckInfo) {
            this.afterSalesCheckInfo = afterSalesCheckInfo;
        }

        public void setHasAppeal(Boolean hasAppeal) {
            this.hasAppeal = hasAppeal;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setSettlementTooLong(Boolean settlementTooLong) {
            this.settlementTooLong = settlementTooLong;
        }

        /**
         * Nested under PayloadBean. It holds reason text, a time string and a picture list, all
         * returned exactly as set, so the list may be null or empty.
         */
        public static class AfterSalesApplyInfoBean {

            private String applyReason;
            private String applyTime;
            private List<String> applyPicList;

            public List<String> getApplyPicList() {
                return applyPicList;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyPicList(List<String> applyPicList) {
                this.applyPicList = applyPicList;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

        }

        /**
         * Nested under PayloadBean. Only getFeeMoney applies a default; the other getters pass
         * null through.
         */
        public static class AfterSalesCheckInfoBean {

            private String feeType;
            private Double feeMoney;
            private String checkResult;
            private String checkDescription;
            private List<String> checkPicList;


            public String getCheckDescription() {
                return checkDescription;
            }

            public List<String> getCheckPicList() {
                return checkPicList;
            }

            public String getCheckResult() {
                return checkResult;
            }

            public Double getFeeMoney() {
                // Same conversion as getPenaltyMoney: null gives 0.0 and a set value is returned
                // as is.
                return feeMoney == null ? 0 : feeMoney;
            }

            public String getFeeType() {
                return feeType;
            }

            public void setCheckDescription(String checkDescription) {
                this.checkDescription = checkDescription;
            }

            public void setCheckPicList(List<String> checkPicList) {
                this.checkPicList = checkPicList;
            }

            public void setCheckResult(String checkResult) {
                this.checkResult = checkResult;
            }


            public void setFeeMoney(Double feeMoney) {
                this.feeMoney = feeMoney;
            }

            public void setFeeType(String feeType) {
                this.feeType = feeType;
            }

        }
    }
}
