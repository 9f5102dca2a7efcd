/*
 * Extends BaseBean with a single payload holding a check flag, a phone number and a name, each
 * behind plain accessors. The payload stays null until setPayload is called.
 */
package quaralix.esaipay.com.app.bean;

public class IdentityNameAndPhoneBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * isCheck is a Boolean object, not a primitive, so isIsCheck() returns null when it is
         * unset. Unboxing that into a boolean throws NullPointerException.
         */
        private Boolean isCheck;
        private String phoneNumber;
        private String identityName;

        public Boolean isIsCheck() {
            return isCheck;
        }

        public void setIsCheck(Boolean isCheck) {
            this.isCheck = isCheck;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }
    }
}
