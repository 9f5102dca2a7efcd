/*
 * Holds a response envelope of code, message, timestamp and one nested payload record with
 * account, score, balance and review-status values, and has no logic beyond getters and setters.
 * The outer class and PayloadBean both implement Serializable, so a whole instance can be written
 * through Java serialization. The outer class holds a PayloadBean in a field, so that nested class
 * must stay Serializable; otherwise writing an instance with a payload set throws
 * NotSerializableException. Every field starts at its Java default (null, 0, 0.0 or false) until a
 * setter runs.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and copies written with the old shape then fail
 * to deserialize with InvalidClassException.
 */
public class MineSiteData implements Serializable {

    private String code;
    private String msg;
    /**
     * Null until setPayload is called, so callers of getPayload must handle null before reading
     * any nested value.
     */
    private PayloadBean payload;
    private String responseAt;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public String getResponseAt() {
        return responseAt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public void setResponseAt(String responseAt) {
        this.responseAt = responseAt;
    }

    /**
     * Static nested, so it holds no reference to an outer MineSiteData and can be created and
     * serialized on its own.
     */
    public static class PayloadBean implements Serializable {

        /**
         * Declared as Object, so it accepts a value of any type; callers must check its runtime
         * type before casting.
         */
        private Object averageTotal;
        /**
         * average, total and balance are primitive doubles. An unset value reads as 0.0, which
         * looks the same as a real zero, and binary floating point stores decimal values such as
         * 0.1 only approximately.
         */
        private double average;
        private double total;
        /**
         * comSKillScore is an int, while skillScore, attitudeScore, appointmentScore and
         * totalScore are Strings, so only this score can be used in arithmetic without parsing.
         */
        private int comSKillScore;
        private String attitudeScore;
        private String appointmentScore;
        private String ensureAmount;
        private String skillScore;
        /**
         * isSetPayPw and isCertification default to false when never set, so false can mean either
         * a real false or an absent value.
         */
        private boolean isSetPayPw;
        private int creditPoints;
        private String level;
        private String identityName;
        private String profilePhoto;
        private String id;
        private double balance;
        private String locksmithName;
        private String totalScore;
        private String traderCheckStatus;
        private String traderCheckStatusStr;
        private boolean isCertification;
        private String loginNumber;
        private String locksmithInfoId;
        private String defaultAccountType;
        /**
         * Primitive int, so an unset status reads as 0; code that branches on it cannot tell 0
         * from missing.
         */
        private int checkStatus;//状态码
        private String checkStatusStr;//审核状态说明
        private String checkDetail;

        public String getLocksmithInfoId() {
            return locksmithInfoId;
        }

        public void setLocksmithInfoId(String locksmithInfoId) {
            this.locksmithInfoId = locksmithInfoId;
        }

        public String getDefaultAccountType() {
            return defaultAccountType;
        }

        public void setDefaultAccountType(String defaultAccountType) {
            this.defaultAccountType = defaultAccountType;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckStatusStr() {
            return checkStatusStr;
        }

        public void setCheckStatusStr(String checkStatusStr) {
            this.checkStatusStr = checkStatusStr;
        }

        public String getCheckDetail() {
            return checkDetail;
        }

        public void setCheckDetail(String checkDetail) {
            this.checkDetail = checkDetail;
        }

        public Object getAverageTotal() {
            return averageTotal;
        }

        public void setAverageTotal(Object averageTotal) {
            this.averageTotal = averageTotal;
        }

        public double getAverage() {
            return average;
        }

        public void setAverage(double average) {
            this.average = average;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public int getComSKillScore() {
            return comSKillScore;
        }

        public void setComSKillScore(int comSKillScore) {
            this.comSKillScore = comSKillScore;
        }

        public String getAttitudeScore() {
            return attitudeScore;
        }

        public void setAttitudeScore(String attitudeScore) {
            this.attitudeScore = attitudeScore;
        }

        public String getAppointmentScore() {
            return appointmentScore;
        }

        public void setAppointmentScore(String appointmentScore) {
            this.appointmentScore = appointmentScore;
        }

        public String getEnsureAmount() {
            return ensureAmount;
        }

        public void setEnsureAmount(String ensureAmount) {
            this.ensureAmount = ensureAmount;
        }

        public String getSkillScore() {
            return skillScore;
        }

        public void setSkillScore(String skillScore) {
            this.skillScore = skillScore;
        }

        /**
         * The accessor pair is named isIsSetPayPw and setIsSetPayPw, and renaming either one
         * breaks every caller that uses it.
         */
        public boolean isIsSetPayPw() {
            return isSetPayPw;
        }

        public void setIsSetPayPw(boolean isSetPayPw) {
            this.isSetPayPw = isSetPayPw;
        }

        public int getCreditPoints() {
            return creditPoints;
        }

        public void setCreditPoints(int creditPoints) {
            this.creditPoints = creditPoints;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getLocksmithName() {
            return locksmithName;
        }

        public void setLocksmithName(String locksmithName) {
            this.locksmithName = locksmithName;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getTraderCheckStatus() {
            return traderCheckStatus;
        }

        public void setTraderCheckStatus(String traderCheckStatus) {
            this.traderCheckStatus = traderCheckStatus;
        }

        public String getTraderCheckStatusStr() {
            return traderCheckStatusStr;
        }

        public void setTraderCheckStatusStr(String traderCheckStatusStr) {
            this.traderCheckStatusStr = traderCheckStatusStr;
        }

        public boolean isIsCertification() {
            return isCertification;
        }

        public void setIsCertification(boolean isCertification) {
            this.isCertification = isCertification;
        }

        public String getLoginNumber() {
            return loginNumber;
        }

        public void setLoginNumber(String loginNumber) {
            this.loginNumber = loginNumber;
        }
    }
}
