/*
 * Holds notification settings as a payload object inside a BaseBean subclass: three Boolean
 * switches and six time strings. The switch getters turn a missing value into false, so callers
 * never get null from them. The time strings pass through unchanged, null included. Nothing here
 * parses or checks the strings, so their format is whatever the setter received.
 */
package quaralix.esaipay.com.app.bean;

public class BrNoticeBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * Stored as a boxed Boolean so an absent value stays null in the field; the getter is
         * where null becomes false.
         */
        private Boolean isNoticeWx;
        private Boolean isNoticeLocksmithAPP;
        private Boolean isNoticePhone;
        /**
         * These six time strings have no defaults, and their getters substitute nothing, so a null
         * stored here is returned as null.
         */
        private String wxAutoOpenNoticeAt;
        private String wxAutoOpenNoticeAfter;
        private String appAutoOpenNoticeAt;
        private String appAutoOpenNoticeAfter;
        private String receiveMessageLocksmithStart;
        private String receiveMessageLocksmithEnd;

        /**
         * Returns true only when the stored value is non-null and true. Null and false both give
         * false, so this getter cannot tell an unset switch from one that is off.
         */
        public Boolean isIsNoticeWx() {
            return isNoticeWx != null && isNoticeWx;
        }

        public void setIsNoticeWx(Boolean isNoticeWx) {
            this.isNoticeWx = isNoticeWx;
        }

        /**
         * Same null-to-false rule as isIsNoticeWx, applied to its own field.
         */
        public Boolean isIsNoticeLocksmithAPP() {
            return isNoticeLocksmithAPP != null && isNoticeLocksmithAPP;
        }

        public void setIsNoticeLocksmithAPP(Boolean isNoticeLocksmithAPP) {
            this.isNoticeLocksmithAPP = isNoticeLocksmithAPP;
        }

        /**
         * Same rule again: a stored null reads as false, never as null.
         */
        public Boolean isIsNoticePhone() {
            return isNoticePhone != null && isNoticePhone;
        }

        public void setIsNoticePhone(Boolean isNoticePhone) {
            this.isNoticePhone = isNoticePhone;
        }

        public String getWxAutoOpenNoticeAt() {
            return wxAutoOpenNoticeAt;
        }

        public void setWxAutoOpenNoticeAt(String wxAutoOpenNoticeAt) {
            this.wxAutoOpenNoticeAt = wxAutoOpenNoticeAt;
        }

        public String getWxAutoOpenNoticeAfter() {
            return wxAutoOpenNoticeAfter;
        }

        public void setWxAutoOpenNoticeAfter(String wxAutoOpenNoticeAfter) {
            this.wxAutoOpenNoticeAfter = wxAutoOpenNoticeAfter;
        }

        public String getAppAutoOpenNoticeAt() {
            return appAutoOpenNoticeAt;
        }

        public void setAppAutoOpenNoticeAt(String appAutoOpenNoticeAt) {
            this.appAutoOpenNoticeAt = appAutoOpenNoticeAt;
        }

        public String getAppAutoOpenNoticeAfter() {
            return appAutoOpenNoticeAfter;
        }

        public void setAppAutoOpenNoticeAfter(String appAutoOpenNoticeAfter) {
            this.appAutoOpenNoticeAfter = appAutoOpenNoticeAfter;
        }

        public String getReceiveMessageLocksmithStart() {
            return receiveMessageLocksmithStart;
        }

        public void setReceiveMessageLocksmithStart(String receiveMessageLocksmithStart) {
            this.receiveMessageLocksmithStart = receiveMessageLocksmithStart;
        }

        public String getReceiveMessageLocksmithEnd() {
            return receiveMessageLocksmithEnd;
        }

        public void setReceiveMessageLocksmithEnd(String receiveMessageLocksmithEnd) {
            this.receiveMessageLocksmithEnd = receiveMessageLocksmithEnd;
        }
    }
}
