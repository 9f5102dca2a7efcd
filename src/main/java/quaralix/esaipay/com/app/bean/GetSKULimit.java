/*
 * Holds a response with an int code and a nested DataBean of limit settings. The DataBean has two
 * boolean flags, two double thresholds, an int checkStatus, and id, checkDetail and locksmithID
 * typed as Object. Fields are plain and unchecked, so any comparison of a user's values against
 * these thresholds is left to callers.
 */
package quaralix.esaipay.com.app.bean;

public class GetSKULimit {

    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        /**
         * id and locksmithID are Object, so the value set is returned as is, with no numeric or
         * string conversion.
         */
        private Object id;
        /**
         * realNameLimit's getter is isRealNameLimit, but isDepositLimit's getter is
         * isIsDepositLimit, so the two flags follow different accessor naming.
         */
        private boolean realNameLimit;
        /**
         * The flag isDepositLimit and the amount depositLimit are separate fields, and setting the
         * amount does not change the flag.
         */
        private boolean isDepositLimit;
        private double depositLimit;
        private double skillScoreLimit;
        private int checkStatus;
        private Object checkDetail;
        private Object locksmithID;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public boolean isRealNameLimit() {
            return realNameLimit;
        }

        public void setRealNameLimit(boolean realNameLimit) {
            this.realNameLimit = realNameLimit;
        }

        public boolean isIsDepositLimit() {
            return isDepositLimit;
        }

        public void setIsDepositLimit(boolean isDepositLimit) {
            this.isDepositLimit = isDepositLimit;
        }

        public double getDepositLimit() {
            return depositLimit;
        }

        public void setDepositLimit(double depositLimit) {
            this.depositLimit = depositLimit;
        }

        public double getSkillScoreLimit() {
            return skillScoreLimit;
        }

        public void setSkillScoreLimit(double skillScoreLimit) {
            this.skillScoreLimit = skillScoreLimit;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public Object getCheckDetail() {
            return checkDetail;
        }

        public void setCheckDetail(Object checkDetail) {
            this.checkDetail = checkDetail;
        }

        public Object getLocksmithID() {
            return locksmithID;
        }

        public void setLocksmithID(Object locksmithID) {
            this.locksmithID = locksmithID;
        }
    }
}
