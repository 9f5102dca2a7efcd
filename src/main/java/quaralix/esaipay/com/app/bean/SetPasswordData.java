/*
 * Extends BaseBean with a payload that holds four strings for a password change: the new password,
 * the old password, a phone number and a verification code.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class SetPasswordData extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    /**
     * All four values are read-only here; this type has no setters.
     */
    public static class PayloadBean implements Serializable {
        private String newPassword;
        private String oldPassword;
        private String phoneNumber;
        private String verifyCode;

        public String getNewPassword() {
            return newPassword;
        }

        public String getOldPassword() {
            return oldPassword;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getVerifyCode() {
            return verifyCode;
        }
    }
}
