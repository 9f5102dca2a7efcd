/*
 * Describes the state of one penalty appeal in a nested PayloadBean: identifiers, a status string,
 * a failure count and two flags. The Boolean getters fold null into false, and the count setter
 * folds null into 0.
 */
package quaralix.esaipay.com.app.bean;

public class PenaltyAppealStatusBean extends BaseBean{

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private Boolean fullAppealSuccess;
        private String penaltyAppealId;
        private String payOrderId;
        private Integer appealFailCount;
        private String status;
        private Boolean hasAppeal;

        /**
         * Returns null if setAppealFailCount was never called, because the null-to-0 rule lives in
         * the setter, not here.
         */
        public Integer getAppealFailCount() {
            return appealFailCount;
        }

        public Boolean getFullAppealSuccess() {
            // The short-circuit keeps a null field from being unboxed, so null and false both
            // yield false.
            return fullAppealSuccess != null && fullAppealSuccess;
        }

        public Boolean getHasAppeal() {
            return hasAppeal != null && hasAppeal;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public String getPenaltyAppealId() {
            return penaltyAppealId;
        }

        public String getStatus() {
            return status;
        }

        public void setAppealFailCount(Integer appealFailCount) {
            // Normalising on write means the count is never null once this has run; passing null
            // stores 0.
            this.appealFailCount = appealFailCount == null ? 0 : appealFailCount;
        }

        public void setFullAppealSuccess(Boolean fullAppealSuccess) {
            this.fullAppealSuccess = fullAppealSuccess;
        }

        public void setHasAppeal(Boolean hasAppeal) {
            this.hasAppeal = hasAppeal;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public void setPenaltyAppealId(String penaltyAppealId) {
            this.penaltyAppealId = penaltyAppealId;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
