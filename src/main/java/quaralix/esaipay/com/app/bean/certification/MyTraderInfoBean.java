/*
 * Holds a trader's certification details as String fields inside a nested PayloadBean of a
 * BaseBean subclass. Each getter and setter passes its value through unchanged, so any field reads
 * as null when never set. No validation or formatting happens in this class.
 */
package quaralix.esaipay.com.app.bean.certification;

import quaralix.esaipay.com.app.bean.BaseBean;

public class MyTraderInfoBean extends BaseBean {

    /**
     * Null until setPayload runs, so reading any certification field needs a payload check first.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String legalPerson;
        private String picUrl;
        private String companyName;
        private String identityName;
        /**
         * A free-form String rather than a fixed set of values, so callers comparing it must match
         * the exact stored text.
         */
        private String checkStatus;
        private String creditCode;

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }
    }
}
