/*
 * Holds an int status, a result string and a DataBean of notification settings: follow and
 * per-channel notice flags, auto-open notice times, an open id and a message time window. The
 * flags are primitives that default to false. Three of the String getters replace null with an
 * empty string, while appAutoOpenNoticeAt and paOpenId return their fields unchanged.
 */
package quaralix.esaipay.com.app.bean;

public class GetBrNotice {

    private int status;
    private String result;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive booleans, so a missing value reads as false and cannot be told apart from an
         * explicit false.
         */
        private boolean isFollow;
        private boolean isNoticeWx;
        private boolean isNoticePhone;
        private boolean isNoticeTraderAPP;
        private boolean isNoticeLocksmithAPP;
        /**
         * Returned as stored, so unlike appAutoOpenNoticeAfter it can be null, and callers must
         * check before using string methods on it.
         */
        private String appAutoOpenNoticeAt;
        private String appAutoOpenNoticeAfter;
        /**
         * Declared Object, so callers must check its type before casting.
         */
        private Object paOpenId;
        /**
         * Start and end are kept as plain strings; nothing here parses them as times or checks
         * that start comes before end.
         */
        private String receiveMessageLocksmithStart;
        private String receiveMessageLocksmithEnd;

        public boolean isIsFollow() {
            return isFollow;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public boolean isIsNoticeWx() {
            return isNoticeWx;
        }

        public void setIsNoticeWx(boolean isNoticeWx) {
            this.isNoticeWx = isNoticeWx;
        }

        public boolean isIsNoticePhone() {
            return isNoticePhone;
        }

        public void setIsNoticePhone(boolean isNoticePhone) {
            this.isNoticePhone = isNoticePhone;
        }

        public boolean isIsNoticeTraderAPP() {
            return isNoticeTraderAPP;
        }

        public void setIsNoticeTraderAPP(boolean isNoticeTraderAPP) {
            this.isNoticeTraderAPP = isNoticeTraderAPP;
        }

        public boolean isIsNoticeLocksmithAPP() {
            return isNoticeLocksmithAPP;
        }

        public void setIsNoticeLocksmithAPP(boolean isNoticeLocksmithAPP) {
            this.isNoticeLocksmithAPP = isNoticeLocksmithAPP;
        }

        public String getAppAutoOpenNoticeAt() {
            return appAutoOpenNoticeAt;
        }

        public void setAppAutoOpenNoticeAt(String appAutoOpenNoticeAt) {
            this.appAutoOpenNoticeAt = appAutoOpenNoticeAt;
        }

        public String getAppAutoOpenNoticeAfter() {
            // Null becomes an empty string, so callers can call isEmpty() without a null check; a
            // stored empty string and a missing value look the same.
            return appAutoOpenNoticeAfter == null ? "" : appAutoOpenNoticeAfter;
        }

        public void setAppAutoOpenNoticeAfter(String appAutoOpenNoticeAfter) {
            this.appAutoOpenNoticeAfter = appAutoOpenNoticeAfter;
        }

        public Object getPaOpenId() {
            return paOpenId;
        }

        public void setPaOpenId(Object paOpenId) {
            this.paOpenId = paOpenId;
        }

        public String getReceiveMessageLocksmithStart() {
            return receiveMessageLocksmithStart == null ? "" : receiveMessageLocksmithStart;
        }

        public void setReceiveMessageLocksmithStart(String receiveMessageLocksmithStart) {
            this.receiveMessageLocksmithStart = receiveMessageLocksmithStart;
        }

        public String getReceiveMessageLocksmithEnd() {
            return receiveMessageLocksmithEnd == null ? "" : receiveMessageLocksmithEnd;
        }

        public void setReceiveMessageLocksmithEnd(String receiveMessageLocksmithEnd) {
            this.receiveMessageLocksmithEnd = receiveMessageLocksmithEnd;
        }
    }
}
