/*
 * Holds a set of completion flags, one Boolean per profile item, as a payload inside a BaseBean
 * subtype. Unlike PenaltyDetailBean, every getter here returns the stored Boolean unchanged. Any
 * flag that was never set therefore comes back as null rather than false.
 */
package quaralix.esaipay.com.app.bean;

public class PersonInfoCompletedBean extends BaseBean{

    /**
     * Null until setPayload is called.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Assigning a getter's result to a primitive boolean, or testing it directly in an if, unboxes
     * it and throws NullPointerException when the flag is null. Compare with
     * Boolean.TRUE.equals(...) to treat null as false.
     */
    public static class PayloadBean {

        private Boolean isSettingAddress;
        private Boolean noticeWx;
        private Boolean phone;
        private Boolean realName;
        private Boolean serverScope;
        private Boolean serviceArea;
        private Boolean startingAddress;

        public Boolean isIsSettingAddress() {
            return isSettingAddress;
        }

        public Boolean isNoticeWx() {
            return noticeWx;
        }

        public Boolean isPhone() {
            return phone;
        }

        public Boolean isRealName() {
            return realName;
        }

        public Boolean isServerScope() {
            return serverScope;
        }

        public Boolean isServiceArea() {
            return serviceArea;
        }

        public Boolean isStartingAddress() {
            return startingAddress;
        }

        public void setIsSettingAddress(Boolean isSettingAddress) {
            this.isSettingAddress = isSettingAddress;
        }

        public void setNoticeWx(Boolean noticeWx) {
            this.noticeWx = noticeWx;
        }

        public void setPhone(Boolean phone) {
            this.phone = phone;
        }

        public void setRealName(Boolean realName) {
            this.realName = realName;
        }

        public void setServerScope(Boolean serverScope) {
            this.serverScope = serverScope;
        }

        public void setServiceArea(Boolean serviceArea) {
            this.serviceArea = serviceArea;
        }

        public void setStartingAddress(Boolean startingAddress) {
            this.startingAddress = startingAddress;
        }
    }
}
