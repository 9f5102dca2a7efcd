/*
 * Holds a notice-settings response on top of BaseBean. The payload is a nested PayloadBean with an
 * id, a message time window, several notice switches and auto-open timing values. Each field has
 * only a getter and a setter, with no logic or cross-field checks. The payload stays null until it
 * is set.
 */
package quaralix.esaipay.com.app.bean.setting;

import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * 锁匠被通知的信息的 bean
 */
public class BrNoticeBean extends BaseBean {


    /**
     * payload : {"paOpenId":"string","receiveMessageLocksmithStart":"string","receiveMessageLocksmithEnd":"string","ifReceiveSmsMessage":0,"isNoticeWx":true,"wxAutoOpenNoticeAt":0,"wxAutoOpenNoticeAfter":0,"isFollow":true,"isNoticeTraderAPP":true,"appAutoOpenNoticeAt":0,"appAutoOpenNoticeAfter":0,"isNoticeLocksmithAPP":true,"isNoticePhone":true}
     * status : success
     */

    private PayloadBean payload;

    /**
     * Returns null until a payload has been set, so callers must check it before reading nested
     * fields.
     */
    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Its fields fall into three kinds: strings for ids and times, primitive booleans for
     * switches, and Object where the type is left open. The boolean getters are named isIsX, so
     * JavaBeans introspection sees properties such as isNoticeWx rather than noticeWx.
     */
    public static class PayloadBean {
        /**
         * paOpenId : string
         * receiveMessageLocksmithStart : string
         * receiveMessageLocksmithEnd : string
         * ifReceiveSmsMessage : 0
         * isNoticeWx : true
         * wxAutoOpenNoticeAt : 0
         * wxAutoOpenNoticeAfter : 0
         * isFollow : true
         * isNoticeTraderAPP : true
         * appAutoOpenNoticeAt : 0
         * appAutoOpenNoticeAfter : 0
         * isNoticeLocksmithAPP : true
         * isNoticePhone : true
         */

        private String paOpenId;
        /**
         * Start of the message time window, kept as raw text. Nothing here checks its format or
         * that it comes before receiveMessageLocksmithEnd.
         */
        private String receiveMessageLocksmithStart;
        private String receiveMessageLocksmithEnd;
        /**
         * Declared Object, so the stored value comes back as-is; a caller must check its runtime
         * type before treating it as a number or a flag.
         */
        private Object ifReceiveSmsMessage;
        /**
         * Primitive booleans cannot hold null, so each of these switches reads false when no value
         * has been set.
         */
        private boolean isNoticeWx;
        /**
         * Like ifReceiveSmsMessage, this field and wxAutoOpenNoticeAfter are Object, so their
         * getters return the stored value without a cast.
         */
        private Object wxAutoOpenNoticeAt;
        private Object wxAutoOpenNoticeAfter;
        private boolean isFollow;
        private boolean isNoticeTraderAPP;
        /**
         * Unlike the two wx timing fields, both app timing fields are strings, so a caller needing
         * a number must parse them.
         */
        private String appAutoOpenNoticeAt;
        private String appAutoOpenNoticeAfter;
        private boolean isNoticeLocksmithAPP;
        private boolean isNoticePhone;

        public String getPaOpenId() {
            return paOpenId;
        }

        public void setPaOpenId(String paOpenId) {
            this.paOpenId = paOpenId;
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

        public Object getIfReceiveSmsMessage() {
            return ifReceiveSmsMessage;
        }

        public void setIfReceiveSmsMessage(Object ifReceiveSmsMessage) {
            this.ifReceiveSmsMessage = ifReceiveSmsMessage;
        }

        /**
         * Named isIsNoticeWx to pair with setIsNoticeWx; renaming either one changes the property
         * name that bean tools derive.
         */
        public boolean isIsNoticeWx() {
            return isNoticeWx;
        }

        public void setIsNoticeWx(boolean isNoticeWx) {
            this.isNoticeWx = isNoticeWx;
        }

        public Object getWxAutoOpenNoticeAt() {
            return wxAutoOpenNoticeAt;
        }

        public void setWxAutoOpenNoticeAt(Object wxAutoOpenNoticeAt) {
            this.wxAutoOpenNoticeAt = wxAutoOpenNoticeAt;
        }

        public Object getWxAutoOpenNoticeAfter() {
            return wxAutoOpenNoticeAfter;
        }

        public void setWxAutoOpenNoticeAfter(Object wxAutoOpenNoticeAfter) {
            this.wxAutoOpenNoticeAfter = wxAutoOpenNoticeAfter;
        }

        public boolean isIsFollow() {
            return isFollow;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public boolean isIsNoticeTraderAPP() {
            return isNoticeTraderAPP;
        }

        public void setIsNoticeTraderAPP(boolean isNoticeTraderAPP) {
            this.isNoticeTraderAPP = isNoticeTraderAPP;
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

        public boolean isIsNoticeLocksmithAPP() {
            return isNoticeLocksmithAPP;
        }

        public void setIsNoticeLocksmithAPP(boolean isNoticeLocksmithAPP) {
            this.isNoticeLocksmithAPP = isNoticeLocksmithAPP;
        }

        /**
         * Returns the primitive value, which is false if the setter was never called.
         */
        public boolean isIsNoticePhone() {
            return isNoticePhone;
        }

        public void setIsNoticePhone(boolean isNoticePhone) {
            this.isNoticePhone = isNoticePhone;
        }
    }
}
