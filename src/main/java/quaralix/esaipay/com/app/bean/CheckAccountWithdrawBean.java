/*
 * Wraps a single payload of withdrawal-check values: two Boolean flags and six strings. Every
 * getter returns its field as stored, with no defaults, so any of them can return null.
 */
package quaralix.esaipay.com.app.bean;

public class CheckAccountWithdrawBean extends BaseBean {

    private Data payload;

    public Data getPayload() {
        return payload;
    }

    public void setPayload(Data payload) {
        this.payload = payload;
    }

    public static class Data {

        /**
         * Unlike the flag getters in the notice and profile beans, these Boolean values are not
         * turned into false when null. Unboxing a null from getCanWithdraw into a boolean throws
         * NullPointerException.
         */
        private Boolean canWithdraw;
        private Boolean certification;
        private String checkDetail;
        /**
         * checkStatus is a String here, while the profile bean keeps checkStatus as an int.
         * Comparisons must use string equality or an explicit parse.
         */
        private String checkStatus;
        /**
         * completedOrder and withdrawCompletedOrderConfig are both strings, so comparing them as
         * numbers needs a parse first. For example, "3" and "10" compare in the wrong order as
         * strings.
         */
        private String completedOrder;
        private String identityCardType;
        private String identityCardTypeStr;
        private String withdrawCompletedOrderConfig;

        public Boolean getCanWithdraw() {
            return canWithdraw;
        }

        public void setCanWithdraw(Boolean canWithdraw) {
            this.canWithdraw = canWithdraw;
        }

        public Boolean getCertification() {
            return certification;
        }

        public void setCertification(Boolean certification) {
            this.certification = certification;
        }

        public String getCheckDetail() {
            return checkDetail;
        }

        public void setCheckDetail(String checkDetail) {
            this.checkDetail = checkDetail;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCompletedOrder() {
            return completedOrder;
        }

        public void setCompletedOrder(String completedOrder) {
            this.completedOrder = completedOrder;
        }

        public String getIdentityCardType() {
            return identityCardType;
        }

        public void setIdentityCardType(String identityCardType) {
            this.identityCardType = identityCardType;
        }

        public String getIdentityCardTypeStr() {
            return identityCardTypeStr;
        }

        public void setIdentityCardTypeStr(String identityCardTypeStr) {
            this.identityCardTypeStr = identityCardTypeStr;
        }

        public String getWithdrawCompletedOrderConfig() {
            return withdrawCompletedOrderConfig;
        }

        public void setWithdrawCompletedOrderConfig(String withdrawCompletedOrderConfig) {
            this.withdrawCompletedOrderConfig = withdrawCompletedOrderConfig;
        }
    }
}
