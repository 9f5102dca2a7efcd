/*
 * Holds a profile payload of scores, review statuses, money amounts, account flags and identity
 * strings, nested as PayloadBean under the payload field of a BaseBean subclass. Each getter for a
 * boxed number or flag turns a missing value into 0 or false, so callers never unbox null through
 * those getters. String and Object getters return whatever was stored, null included. Setters
 * store values as given, with no range or format checks, and no field is computed from another.
 */
package quaralix.esaipay.com.app.bean;

public class QualifiedWorkerMineSiteBean extends BaseBean{


    /**
     * payload : {"appointmentScore":"4.00","attitudeScore":"4.00","autoWithdrawChannel":"","average":"0.0%","averageTotal":null,"balance":0,"checkDetail":null,"checkStatus":3,"checkStatusStr":"待审核","comSKillScore":4,"creditPoints":100,"defaultAccountType":"wx","ensureAmount":2000,"id":"","identityName":"","isCertification":true,"isSetPayPw":false,"level":"LV1","locksmithInfoId":"","locksmithName":"","loginNumber":"","profilePhoto":null,"skillScore":"4.00","total":0,"totalScore":"4.00","traderCheckStatus":-1,"traderCheckStatusStr":""}
     */

    private PayloadBean payload;

    /**
     * Returns null when no payload was set, so check it before calling any PayloadBean getter.
     */
    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Flat holder whose 27 fields match the sample payload keys one for one; its getters differ
     * only in whether they apply a null default.
     */
    public static class PayloadBean {
        /**
         * appointmentScore : 4.00
         * attitudeScore : 4.00
         * autoWithdrawChannel :
         * average : 0.0%
         * averageTotal : null
         * balance : 0.0
         * checkDetail : null
         * checkStatus : 3
         * checkStatusStr : 待审核
         * comSKillScore : 4
         * creditPoints : 100
         * defaultAccountType : wx
         * ensureAmount : 2000.0
         * id :
         * identityName :
         * isCertification : true
         * isSetPayPw : false
         * level : LV1
         * locksmithInfoId :
         * locksmithName :
         * loginNumber :
         * profilePhoto : null
         * skillScore : 4.00
         * total : 0
         * totalScore : 4.00
         * traderCheckStatus : -1
         * traderCheckStatusStr :
         */

        private String appointmentScore;
        /**
         * attitudeScore, like appointmentScore, skillScore and totalScore, is text such as "4.00"
         * in the sample, so numeric comparison needs parsing first; comSKillScore alone is an
         * Integer.
         */
        private String attitudeScore;
        private String autoWithdrawChannel;
        /**
         * Holds a preformatted percentage string such as "0.0%", not a number.
         */
        private String average;
        /**
         * Typed Object, as are checkDetail and profilePhoto; the sample gives only null, so check
         * the runtime type of any stored value before casting.
         */
        private Object averageTotal;
        /**
         * Money amounts use Double; getBalance and getEnsureAmount turn a missing value into 0.0.
         */
        private Double balance;
        private Object checkDetail;
        /**
         * checkStatus holds a numeric code and checkStatusStr its display text; they are set
         * independently, and nothing here keeps them in step.
         */
        private Integer checkStatus;
        private String checkStatusStr;
        private Integer comSKillScore;
        private Integer creditPoints;
        private String defaultAccountType;
        private Double ensureAmount;
        private String id;
        private String identityName;
        /**
         * Boxed Boolean fields let an absent key stay null; the is... getters fold that null into
         * false.
         */
        private Boolean isCertification;
        private Boolean isSetPayPw;
        private String level;
        private String locksmithInfoId;
        private String locksmithName;
        private String loginNumber;
        private Object profilePhoto;
        private String skillScore;
        private Integer total;
        private String totalScore;
        /**
         * The sample value -1 passes through its getter unchanged; only null becomes 0, so callers
         * cannot tell a missing status from a status of 0.
         */
        private Integer traderCheckStatus;
        private String traderCheckStatusStr;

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

        public String getAutoWithdrawChannel() {
            return autoWithdrawChannel;
        }

        public void setAutoWithdrawChannel(String autoWithdrawChannel) {
            this.autoWithdrawChannel = autoWithdrawChannel;
        }

        public String getAverage() {
            return average;
        }

        public void setAverage(String average) {
            this.average = average;
        }

        public Object getAverageTotal() {
            return averageTotal;
        }

        public void setAverageTotal(Object averageTotal) {
            this.averageTotal = averageTotal;
        }

        public Double getBalance() {
            // The int 0 and the unboxed Double meet as double. An unset balance therefore returns
            // 0.0, and a stored amount such as 2000.0 comes back as that same value, boxed again.
            return balance==null?0:balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public Object getCheckDetail() {
            return checkDetail;
        }

        public void setCheckDetail(Object checkDetail) {
            this.checkDetail = checkDetail;
        }

        public Integer getCheckStatus() {
            // Null becomes 0; the sample code 3 returns 3.
            return checkStatus==null?0:checkStatus;
        }

        public void setCheckStatus(Integer checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckStatusStr() {
            return checkStatusStr;
        }

        public void setCheckStatusStr(String checkStatusStr) {
            this.checkStatusStr = checkStatusStr;
        }

        public Integer getComSKillScore() {
            return comSKillScore==null?0:comSKillScore;
        }

        public void setComSKillScore(Integer comSKillScore) {
            this.comSKillScore = comSKillScore;
        }

        public Integer getCreditPoints() {
            return creditPoints==null?0:creditPoints;
        }

        public void setCreditPoints(Integer creditPoints) {
            this.creditPoints = creditPoints;
        }

        public String getDefaultAccountType() {
            return defaultAccountType;
        }

        public void setDefaultAccountType(String defaultAccountType) {
            this.defaultAccountType = defaultAccountType;
        }

        public Double getEnsureAmount() {
            return ensureAmount==null?0:ensureAmount;
        }

        public void setEnsureAmount(Double ensureAmount) {
            this.ensureAmount = ensureAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public Boolean isIsCertification() {
            // Null reads as false, so an absent certification flag and an explicit false look the
            // same here; isIsSetPayPw works the same way.
            return isCertification==null?false:isCertification;
        }

        public void setIsCertification(Boolean isCertification) {
            this.isCertification = isCertification;
        }

        public Boolean isIsSetPayPw() {
            return isSetPayPw==null?false:isSetPayPw;
        }

        public void setIsSetPayPw(Boolean isSetPayPw) {
            this.isSetPayPw = isSetPayPw;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLocksmithInfoId() {
            return locksmithInfoId;
        }

        public void setLocksmithInfoId(String locksmithInfoId) {
            this.locksmithInfoId = locksmithInfoId;
        }

        public String getLocksmithName() {
            return locksmithName;
        }

        public void setLocksmithName(String locksmithName) {
            this.locksmithName = locksmithName;
        }

        public String getLoginNumber() {
            return loginNumber;
        }

        public void setLoginNumber(String loginNumber) {
            this.loginNumber = loginNumber;
        }

        public Object getProfilePhoto() {
            return profilePhoto;
        }

        public void setProfilePhoto(Object profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        public String getSkillScore() {
            return skillScore;
        }

        public void setSkillScore(String skillScore) {
            this.skillScore = skillScore;
        }

        public Integer getTotal() {
            // Null becomes 0, which matches the sample value, so an absent total and a zero total
            // cannot be told apart.
            return total==null?0:total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public Integer getTraderCheckStatus() {
            return traderCheckStatus==null?0:traderCheckStatus;
        }

        public void setTraderCheckStatus(Integer traderCheckStatus) {
            this.traderCheckStatus = traderCheckStatus;
        }

        public String getTraderCheckStatusStr() {
            return traderCheckStatusStr;
        }

        public void setTraderCheckStatusStr(String traderCheckStatusStr) {
            this.traderCheckStatusStr = traderCheckStatusStr;
        }
    }
}
