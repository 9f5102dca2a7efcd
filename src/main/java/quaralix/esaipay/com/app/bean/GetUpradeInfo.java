/*
 * Holds a response with an int code, msg and a nested DataBean of setup progress. The DataBean has
 * six boolean flags, a realNameStr text, a settingNum count and an int checkStatus. Every field is
 * a plain property with no derivation, so settingNum is not computed from the flags and can differ
 * from the number of flags that are true.
 */
package quaralix.esaipay.com.app.bean;

public class GetUpradeInfo {

    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Reached through getData(), which returns null until setData is called.
     */
    public static class DataBean {

        /**
         * Each boolean here gets an accessor pair with a doubled prefix, for example
         * isIsSettingAddress and setIsSettingAddress. Unset flags read false.
         */
        private boolean isSettingAddress;
        private boolean isUpSkillsCertificate;
        private boolean isUpOtherCertificate;
        private boolean isUpCarInfo;
        private boolean isSettingSkill;
        private boolean isCertification;
        /**
         * realNameStr is a text separate from isCertification, and setting one does not change the
         * other.
         */
        private String realNameStr;
        /**
         * settingNum is stored as given. With isSettingAddress and isSettingSkill both true, it
         * still reads whatever was set, or 0 if it was never set.
         */
        private int settingNum;
        private int checkStatus;

        public boolean isIsSettingAddress() {
            return isSettingAddress;
        }

        public void setIsSettingAddress(boolean isSettingAddress) {
            this.isSettingAddress = isSettingAddress;
        }

        public boolean isIsUpSkillsCertificate() {
            return isUpSkillsCertificate;
        }

        public void setIsUpSkillsCertificate(boolean isUpSkillsCertificate) {
            this.isUpSkillsCertificate = isUpSkillsCertificate;
        }

        public boolean isIsUpOtherCertificate() {
            return isUpOtherCertificate;
        }

        public void setIsUpOtherCertificate(boolean isUpOtherCertificate) {
            this.isUpOtherCertificate = isUpOtherCertificate;
        }

        public boolean isIsUpCarInfo() {
            return isUpCarInfo;
        }

        public void setIsUpCarInfo(boolean isUpCarInfo) {
            this.isUpCarInfo = isUpCarInfo;
        }

        public boolean isIsSettingSkill() {
            return isSettingSkill;
        }

        public void setIsSettingSkill(boolean isSettingSkill) {
            this.isSettingSkill = isSettingSkill;
        }

        public boolean isIsCertification() {
            return isCertification;
        }

        public void setIsCertification(boolean isCertification) {
            this.isCertification = isCertification;
        }

        public String getRealNameStr() {
            return realNameStr;
        }

        public void setRealNameStr(String realNameStr) {
            this.realNameStr = realNameStr;
        }

        public int getSettingNum() {
            return settingNum;
        }

        public void setSettingNum(int settingNum) {
            this.settingNum = settingNum;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }
    }
}
