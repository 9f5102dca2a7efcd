/*
 * Holds the status of an upgrade request in a payload. The getters turn null wrapper fields into 0
 * or false, so callers get usable values even when fields are missing. The String fields are
 * returned unchanged and may be null.
 */
package quaralix.esaipay.com.app.bean;

/**
 * description: 师傅认证升级信息
 */

public class UpgradeInfoBean extends BaseBean {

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

    public static class PayloadBean {
        /**
         * getFinishingNum turns null into 0, using the same unboxing ternary as the other Integer
         * getters in this class.
         */
        private Integer finishingNum;   // 已接单数
        private String skillsCertificateStr; // 是否锁匠认证
        private String carInfoStr;           // 是否车辆信息
        private String realNameStr;          // 是否真实姓名
        /**
         * The setter takes a primitive int, so this field cannot be set to null through it; it is
         * null only if it is never assigned. The getter also returns int and reports that null as
         * 0.
         */
        private Integer settingNum;               // 达成认证要求数
        /**
         * Each Boolean flag in this class has an isX getter that returns false for null and a
         * setter named setIsX.
         */
        private Boolean isCertification;         // 是否达成认证
        /**
         * Reads as 0 when null, so a missing value and an explicit 0 cannot be told apart.
         */
        private Integer checkStatus;              // 审核状态 (0待审核 2审核失败 3审核通过)
        private String traderCheckStatusStr; // 审核状态文字描述
        /**
         * The getter turns null into 0 in the same way; the text in traderCheckStatusStr is stored
         * separately and is not derived from this number.
         */
        private Integer traderCheckStatus;        // 申请 状态（0: 未申请 1: 正在申请 2: 申请未通过 3: 申请成功  (0，2 都是可以点击申请 1,3不可以))
        private Boolean isSettingAddress;         // 是否设置常驻地址
        private Boolean isSettingSkill;           // 是否设置服务技能
        private Boolean isUpCarInfo;              // 是否上传车辆信息
        private Boolean isUpSkillsCertificate;    // 是否上传锁匠证
        private Boolean isUpOtherCertificate;     // 是否上传其他资格证

        public Integer getFinishingNum() {
            return finishingNum == null ? 0 : finishingNum;
        }

        public void setFinishingNum(Integer finishingNum) {
            this.finishingNum = finishingNum;
        }

        public String getSkillsCertificateStr() {
            return skillsCertificateStr;
        }

        public void setSkillsCertificateStr(String skillsCertificateStr) {
            this.skillsCertificateStr = skillsCertificateStr;
        }

        public String getCarInfoStr() {
            return carInfoStr;
        }

        public void setCarInfoStr(String carInfoStr) {
            this.carInfoStr = carInfoStr;
        }

        public String getRealNameStr() {
            return realNameStr;
        }

        public void setRealNameStr(String realNameStr) {
            this.realNameStr = realNameStr;
        }

        public int getSettingNum() {
            return settingNum == null ? 0 : settingNum;
        }

        public void setSettingNum(int settingNum) {
            this.settingNum = settingNum;
        }

        /**
         * Returns Boolean but never null: null gives false, TRUE gives true and FALSE gives false.
         */
        public Boolean isCertification() {
            return isCertification != null && isCertification;
        }

        public void setIsCertification(Boolean isCertification) {
            this.isCertification = isCertification;
        }

        public Integer getCheckStatus() {
            return checkStatus == null ? 0 : checkStatus;
        }

        public void setCheckStatus(Integer checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getTraderCheckStatusStr() {
            return traderCheckStatusStr;
        }

        public void setTraderCheckStatusStr(String traderCheckStatusStr) {
            this.traderCheckStatusStr = traderCheckStatusStr;
        }

        public Integer getTraderCheckStatus() {
            return traderCheckStatus == null ? 0 : traderCheckStatus;
        }

        public void setTraderCheckStatus(Integer traderCheckStatus) {
            this.traderCheckStatus = traderCheckStatus;
        }

        /**
         * Like the other flag getters below it, this returns false for both null and FALSE, so an
         * unanswered flag reads as not set.
         */
        public Boolean isSettingAddress() {
            return isSettingAddress != null && isSettingAddress;
        }

        public void setIsSettingAddress(Boolean isSettingAddress) {
            this.isSettingAddress = isSettingAddress;
        }

        public Boolean isSettingSkill() {
            return isSettingSkill != null && isSettingSkill;
        }

        public void setIsSettingSkill(Boolean isSettingSkill) {
            this.isSettingSkill = isSettingSkill;
        }

        public Boolean isUpCarInfo() {
            return isUpCarInfo != null && isUpCarInfo;
        }

        public void setIsUpCarInfo(Boolean isUpCarInfo) {
            this.isUpCarInfo = isUpCarInfo;
        }

        public Boolean isUpSkillsCertificate() {
            return isUpSkillsCertificate != null && isUpSkillsCertificate;
        }

        public void setIsUpSkillsCertificate(Boolean isUpSkillsCertificate) {
            this.isUpSkillsCertificate = isUpSkillsCertificate;
        }

        public Boolean isUpOtherCertificate() {
            return isUpOtherCertificate != null && isUpOtherCertificate;
        }

        public void setIsUpOtherCertificate(Boolean isUpOtherCertificate) {
            this.isUpOtherCertificate = isUpOtherCertificate;
        }
    }
}
