/*
 * Carries an identity review payload, made up of a status and detail, an identity string, three
 * image values, start and expiry dates and a day count, nested as PayloadBean under a BaseBean
 * subclass. None of its getters substitutes a default. Every String comes back as stored, null
 * included, and the one primitive, validityDays, reads 0 when unset.
 */
package quaralix.esaipay.com.app.bean;

public class RealNameAuthInfoBean extends BaseBean{

    /**
     * payload : {"checkDetail":"1","checkStatus":"3","identity":"","identityExpirationTime":"2025.06.02","identityHandheldCardImg":"","identityName":"","identityNationalEmblemSideImg":"","identityPersonSideImg":"","identityStartTime":"2015.06.02","validityDays":3150}
     */

    private PayloadBean payload;

    /**
     * Returns null when no payload was set.
     */
    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        /**
         * checkDetail : 1
         * checkStatus : 3
         * identity :
         * identityExpirationTime : 2025.06.02
         * identityHandheldCardImg :
         * identityName :
         * identityNationalEmblemSideImg :
         * identityPersonSideImg :
         * identityStartTime : 2015.06.02
         * validityDays : 3150
         */

        private String checkDetail;
        /**
         * checkStatus and checkDetail are Strings here and quoted digits in the sample, whereas
         * QualifiedWorkerMineSiteBean keeps checkStatus as an Integer, so comparing the two needs
         * parsing or text comparison.
         */
        private String checkStatus;
        private String identity;
        /**
         * Start and expiry dates stay text in a dot-separated year.month.day form; nothing here
         * parses or orders them.
         */
        private String identityExpirationTime;
        /**
         * The three image fields hold whatever string the payload gives; the sample has them
         * empty.
         */
        private String identityHandheldCardImg;
        private String identityName;
        private String identityNationalEmblemSideImg;
        private String identityPersonSideImg;
        private String identityStartTime;
        /**
         * A primitive int, so an absent key leaves 0 rather than null; the value is stored as
         * received and not derived from the two dates.
         */
        private int validityDays;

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

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getIdentityExpirationTime() {
            return identityExpirationTime;
        }

        public void setIdentityExpirationTime(String identityExpirationTime) {
            this.identityExpirationTime = identityExpirationTime;
        }

        public String getIdentityHandheldCardImg() {
            return identityHandheldCardImg;
        }

        public void setIdentityHandheldCardImg(String identityHandheldCardImg) {
            this.identityHandheldCardImg = identityHandheldCardImg;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public String getIdentityNationalEmblemSideImg() {
            return identityNationalEmblemSideImg;
        }

        public void setIdentityNationalEmblemSideImg(String identityNationalEmblemSideImg) {
            this.identityNationalEmblemSideImg = identityNationalEmblemSideImg;
        }

        public String getIdentityPersonSideImg() {
            return identityPersonSideImg;
        }

        public void setIdentityPersonSideImg(String identityPersonSideImg) {
            this.identityPersonSideImg = identityPersonSideImg;
        }

        public String getIdentityStartTime() {
            return identityStartTime;
        }

        public void setIdentityStartTime(String identityStartTime) {
            this.identityStartTime = identityStartTime;
        }

        public int getValidityDays() {
            return validityDays;
        }

        public void setValidityDays(int validityDays) {
            this.validityDays = validityDays;
        }
    }
}
