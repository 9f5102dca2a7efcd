/*
 * Holds the push-notification settings response on top of BaseBean. The payload is a nested
 * PayloadBean with a worker id, an on/off switch, time and sound values, and integer channel and
 * type codes. Every accessor stores or returns its field directly, except isNotifySwitch, which
 * maps null to false.
 */
package quaralix.esaipay.com.app.bean.setting;

import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * 设置推送的信息
 */
public class SettingPushInfoBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String workerId;
        /**
         * Boxed, so an unset switch is held as null inside the object, but isNotifySwitch turns
         * that into false.
         */
        private Boolean notifySwitch;
        /**
         * The three time fields and both sound fields are Object, so their runtime type depends on
         * what was stored and callers must check it.
         */
        private Object startTime;
        private Object endTime;
        private Object autoOpenTime;
        private Object androidSound;//android 声音
        private Object iosSound;//ios 声音
        /**
         * Primitive, so an unset channel reads 0, which matches none of the listed codes 1 to 3.
         * The same holds for type, whose listed codes are 1 and 2.
         */
        private int channel;//通道   1 提示音  2 震动  3 指示灯
        private int type; //   1 锁匠 2 交易
        private String description;
        private String businessCode;


        public Object getAndroidSound() {
            return androidSound;
        }

        public void setAndroidSound(Object androidSound) {
            this.androidSound = androidSound;
        }

        public Object getAutoOpenTime() {
            return autoOpenTime;
        }

        public void setAutoOpenTime(Object autoOpenTime) {
            this.autoOpenTime = autoOpenTime;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getIosSound() {
            return iosSound;
        }

        public void setIosSound(Object iosSound) {
            this.iosSound = iosSound;
        }

        /**
         * Returns false for a null switch, so the Boolean result is never null.
         */
        public Boolean isNotifySwitch() {
            return notifySwitch != null && notifySwitch;
        }

        public void setNotifySwitch(Boolean notifySwitch) {
            this.notifySwitch = notifySwitch;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }
    }
}
