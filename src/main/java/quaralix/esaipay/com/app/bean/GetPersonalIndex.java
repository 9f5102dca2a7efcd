/*
 * Holds a response envelope around a nested ResultBean of account, score and status values. The
 * envelope has success and unAuthorizedRequest flags, error and targetUrl typed as Object, and
 * __abp. Both the outer class and ResultBean implement Serializable. Java serialization of an
 * instance therefore succeeds only while the Object-typed fields (error, targetUrl and
 * checkDetail) hold serializable values or null. All members are private fields with plain
 * accessors, and no value is computed or checked.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that id, and previously serialized forms then fail to deserialize.
 */
public class GetPersonalIndex implements Serializable {

    /**
     * Null until setResult is called. Because ResultBean is itself Serializable, it is written
     * along with the outer object.
     */
    private ResultBean result;
    private boolean success;
    /**
     * If error or targetUrl holds a non-serializable object, serializing this instance throws
     * NotSerializableException.
     */
    private Object error;
    private Object targetUrl;
    private boolean unAuthorizedRequest;
    private boolean __abp;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public Object getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(Object targetUrl) {
        this.targetUrl = targetUrl;
    }

    public boolean isUnAuthorizedRequest() {
        return unAuthorizedRequest;
    }

    public void setUnAuthorizedRequest(boolean unAuthorizedRequest) {
        this.unAuthorizedRequest = unAuthorizedRequest;
    }

    public boolean is__abp() {
        return __abp;
    }

    public void set__abp(boolean __abp) {
        this.__abp = __abp;
    }


    /**
     * This is a static nested class, so serializing a ResultBean does not pull in an enclosing
     * GetPersonalIndex instance.
     */
    public static class ResultBean implements Serializable {

        private String id;
        /**
         * balance and average are doubles, while ensureAmount is a String. Arithmetic across them
         * needs that string parsed by the caller first.
         */
        private double balance;
        private int checkStatus;
        private String checkStatusStr;
        private int creditPoints;
        private String identityName;
        /**
         * loginNumber is a long, so values above 2147483647 (Integer.MAX_VALUE) are kept without
         * overflow.
         */
        private long loginNumber;
        /**
         * totalScore, skillScore, appointmentScore and attitudeScore are Strings, whereas
         * comSKillScore and averageTotal are ints. Nothing here converts between them.
         */
        private String totalScore;
        private String skillScore;
        private String appointmentScore;
        private String attitudeScore;
        private double average;
        private int averageTotal;
        private String locksmithName;
        private String level;
        /**
         * comSKillScore keeps its mixed capitals in the accessor names getComSKillScore and
         * setComSKillScore.
         */
        private int comSKillScore;
        private String locksmithInfoId;
        /**
         * isCertification and isSetPayPw get accessors with a second is prefix, for example
         * isIsSetPayPw and setIsSetPayPw. Both read false when unset.
         */
        private boolean isCertification;
        private String ensureAmount;
        private boolean isSetPayPw;
        /**
         * checkDetail is typed as Object. Like error, it must hold a serializable value or null
         * for the containing object to serialize.
         */
        private Object checkDetail;
        private String defaultAccountType;
        private String profilePhoto;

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

        public int getCreditPoints() {
            return creditPoints;
        }

        public void setCreditPoints(int creditPoints) {
            this.creditPoints = creditPoints;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public long getLoginNumber() {
            return loginNumber;
        }

        public void setLoginNumber(long loginNumber) {
            this.loginNumber = loginNumber;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getSkillScore() {
            return skillScore;
        }

        public void setSkillScore(String skillScore) {
            this.skillScore = skillScore;
        }

        public String getAppointmentScore() {
            return appointmentScore;
        }

        public void setAppointmentScore(String appointmentScore) {
            this.appointmentScore = appointmentScore;
        }

        public String getAttitudeScore() {
            return attitudeScore;
        }

        public void setAttitudeScore(String attitudeScore) {
            this.attitudeScore = attitudeScore;
        }

        public double getAverage() {
            return average;
        }

        public void setAverage(double average) {
            this.average = average;
        }

        public int getAverageTotal() {
            return averageTotal;
        }

        public void setAverageTotal(int averageTotal) {
            this.averageTotal = averageTotal;
        }

        public String getLocksmithName() {
            return locksmithName;
        }

        public void setLocksmithName(String locksmithName) {
            this.locksmithName = locksmithName;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getComSKillScore() {
            return comSKillScore;
        }

        public void setComSKillScore(int comSKillScore) {
            this.comSKillScore = comSKillScore;
        }

        public String getLocksmithInfoId() {
            return locksmithInfoId;
        }

        public void setLocksmithInfoId(String locksmithInfoId) {
            this.locksmithInfoId = locksmithInfoId;
        }

        public boolean isIsCertification() {
            return isCertification;
        }

        public void setIsCertification(boolean isCertification) {
            this.isCertification = isCertification;
        }

        public String getEnsureAmount() {
            return ensureAmount;
        }

        public void setEnsureAmount(String ensureAmount) {
            this.ensureAmount = ensureAmount;
        }

        public boolean isIsSetPayPw() {
            return isSetPayPw;
        }

        public void setIsSetPayPw(boolean isSetPayPw) {
            this.isSetPayPw = isSetPayPw;
        }

        public Object getCheckDetail() {
            return checkDetail;
        }

        public void setCheckDetail(Object checkDetail) {
            this.checkDetail = checkDetail;
        }

        public String getDefaultAccountType() {
            return defaultAccountType;
        }

        public void setDefaultAccountType(String defaultAccountType) {
            this.defaultAccountType = defaultAccountType;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
        }
    }
}
