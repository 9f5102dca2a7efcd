/*
 * Wraps a PayloadBean on top of BaseBean. PayloadBean stores every value in a nullable wrapper or
 * String, and many of its getters turn null into a fallback when read. Numeric getters give 0,
 * most Boolean getters give false and getStartingSmithWrite gives an empty string. The remaining
 * getters return the raw field, which may be null. Setters store exactly what they are given, null
 * included, so the fallback is applied on each read and never written back.
 */
package quaralix.esaipay.com.app.bean;

public class MergeQualifiedWorkerMineSiteBean extends BaseBean {
    /**
     * Unlike the PayloadBean getters, this returns the field without a fallback, so it is null
     * until setPayload is called.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * When changing a getter here, keep in mind that callers may rely on the null fallback;
     * switching to a raw return would turn unset values into nulls that can fail on auto-unboxing.
     */
    public static class PayloadBean {
        private String appointmentScore;
        private String attitudeScore;
        private String autoWithdrawChannel;
        private Double average;
        /**
         * Typed as Object, so whatever was set comes back unchanged; a caller must check its
         * runtime type before casting.
         */
        private Object averageTotal;
        private Double balance;
        private Integer certificationNum;
        private String checkDetail;
        private Integer checkStatus;
        private String checkStatusStr;
        private Integer comSKillScore;
        private Integer creditPoints;
        private String defaultAccountType;
        private Boolean display;
        private Double ensureAmount;
        private Boolean hasCarMsg;
        private Boolean hasSetAddress;
        private Boolean hasSetAutoAccount;
        private Boolean hasSetSkill;
        private Boolean hasShowAutoQuote;
        private Boolean hasSystemClose;
        private Boolean hasWorkerServiceQualityCommitment;
        private String id;
        private String identityCardType;
        private String identityCardTypeStr;
        private String identityName;
        private Boolean isCertification;
        private Boolean isSetPayPw;
        private String level;
        private String locksmithDistrict;
        private String locksmithInfoId;
        private String locksmithName;
        private String loginNumber;
        private String profilePhoto;
        private String skillScore;
        private String startingSmithWrite;
        private Object statusMsg;
        private Integer total;
        private String totalScore;
        private Integer traderCheckStatus;
        private String traderCheckStatusStr;
        private Integer version;
        private String workerServiceQualityCommitmentUrl;
        private String workerServiceQualitySourceUrl;

        /**
         * The score-named Strings and other plain String getters have no fallback and return null
         * when unset.
         */
        public String getAppointmentScore() {
            return appointmentScore;
        }

        public String getAttitudeScore() {
            return attitudeScore;
        }

        public String getAutoWithdrawChannel() {
            return autoWithdrawChannel;
        }

        /**
         * Because 0 is an int and average is a Double, the conditional unboxes to double: null
         * gives 0.0, and 4.5 gives 4.5, boxed again on return. average is only unboxed when it is
         * not null, so a null never throws here.
         */
        public Double getAverage() {
            return average == null ? 0 : average;
        }

        public Object getAverageTotal() {
            return averageTotal;
        }

        public Double getBalance() {
            return balance == null ? 0 : balance;
        }

        /**
         * The Integer getters follow the same pattern with an int result: null gives 0 and 3 gives
         * 3. A stored 0 and a missing value therefore read the same.
         */
        public Integer getCertificationNum() {
            return certificationNum == null ? 0 : certificationNum;
        }

        public String getCheckDetail() {
            return checkDetail;
        }

        public Integer getCheckStatus() {
            return checkStatus == null ? 0 : checkStatus;
        }

        public String getCheckStatusStr() {
            return checkStatusStr;
        }

        public Integer getComSKillScore() {
            return comSKillScore == null ? 0 : comSKillScore;
        }

        public Integer getCreditPoints() {
            return creditPoints == null ? 0 : creditPoints;
        }

        public String getDefaultAccountType() {
            return defaultAccountType;
        }

        /**
         * The pattern `x != null && x` returns false for null or FALSE and true only for TRUE; the
         * return type is the Boolean wrapper, yet it can never be null.
         */
        public Boolean isDisplay() {
            return display != null && display;
        }

        public Double getEnsureAmount() {
            return ensureAmount == null ? 0 : ensureAmount;
        }

        /**
         * This getter has no fallback and can return null, so assigning its result to a primitive
         * boolean throws on null, unlike the neighbouring Boolean getters.
         */
        public Boolean getHasCarMsg() {
            return hasCarMsg;
        }

        /**
         * Written as a conditional rather than with &&, but it behaves the same: null gives false,
         * otherwise the stored value.
         */
        public Boolean getHasSetAddress() {
            return hasSetAddress == null ? false : hasSetAddress;
        }

        /**
         * Getter prefixes are mixed, with some "is" and some "get" for the same Boolean type, so
         * callers must use each exact name as written.
         */
        public Boolean isHasSetAutoAccount() {
            return hasSetAutoAccount != null && hasSetAutoAccount;
        }

        public Boolean isHasSetSkill() {
            return hasSetSkill != null && hasSetSkill;
        }

        public Boolean getHasShowAutoQuote() {
            return hasShowAutoQuote != null && hasShowAutoQuote;
        }

        public Boolean isHasSystemClose() {
            return hasSystemClose != null && hasSystemClose;
        }

        public Boolean getHasWorkerServiceQualityCommitment() {
            return hasWorkerServiceQualityCommitment != null && hasWorkerServiceQualityCommitment;
        }

        public String getId() {
            return id;
        }

        public String getIdentityCardType() {
            return identityCardType;
        }

        public String getIdentityCardTypeStr() {
            return identityCardTypeStr;
        }

        public String getIdentityName() {
            return identityName;
        }

        /**
         * The field already starts with "is", so the getter name carries it twice;
         * setIsCertification is its pair.
         */
        public Boolean isIsCertification() {
            return isCertification != null && isCertification;
        }

        public Boolean isIsSetPayPw() {
            return isSetPayPw != null && isSetPayPw;
        }

        public String getLevel() {
            return level;
        }

        public String getLocksmithDistrict() {
            return locksmithDistrict;
        }

        public String getLocksmithInfoId() {
            return locksmithInfoId;
        }

        public String getLocksmithName() {
            return locksmithName;
        }

        public String getLoginNumber() {
            return loginNumber;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public String getSkillScore() {
            return skillScore;
        }

        /**
         * Returns "" for null, so callers can call length or isEmpty on the result without a null
         * check; setting null still leaves the field null.
         */
        public String getStartingSmithWrite() {
            return startingSmithWrite == null ? "" : startingSmithWrite;
        }

        /**
         * Like averageTotal, this is typed as Object and returned untouched, so its runtime type
         * depends on what was set.
         */
        public Object getStatusMsg() {
            return statusMsg;
        }

        public Integer getTotal() {
            return total == null ? 0 : total;
        }

        /**
         * totalScore is a String while total is an Integer with a 0 fallback; the two are stored
         * and read independently, and nothing here derives one from the other.
         */
        public String getTotalScore() {
            return totalScore;
        }

        public Integer getTraderCheckStatus() {
            return traderCheckStatus == null ? 0 : traderCheckStatus;
        }

        public String getTraderCheckStatusStr() {
            return traderCheckStatusStr;
        }

        /**
         * A null version reads as 0, so a caller comparing versions cannot tell an unset version
         * from version 0.
         */
        public Integer getVersion() {
            return version == null ? 0 : version;
        }

        public String getWorkerServiceQualityCommitmentUrl() {
            return workerServiceQualityCommitmentUrl;
        }

        public String getWorkerServiceQualitySourceUrl() {
            return workerServiceQualitySourceUrl;
        }

        public void setAppointmentScore(String appointmentScore) {
            this.appointmentScore = appointmentScore;
        }

        public void setAttitudeScore(String attitudeScore) {
            this.attitudeScore = attitudeScore;
        }

        public void setAutoWithdrawChannel(String autoWithdrawChannel) {
            this.autoWithdrawChannel = autoWithdrawChannel;
        }

        /**
         * Setters do no null checks or conversion, so setAverage(null) is allowed, and getAverage
         * then reads 0.0 again.
         */
        public void setAverage(Double average) {
            this.average = average;
        }

        public void setAverageTotal(Object averageTotal) {
            this.averageTotal = averageTotal;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public void setCertificationNum(Integer certificationNum) {
            this.certificationNum = certificationNum;
        }

        public void setCheckDetail(String checkDetail) {
            this.checkDetail = checkDetail;
        }

        public void setCheckStatus(Integer checkStatus) {
            this.checkStatus = checkStatus;
        }


        public void setCheckStatusStr(String checkStatusStr) {
            this.checkStatusStr = checkStatusStr;
        }

        public void setComSKillScore(Integer comSKillScore) {
            this.comSKillScore = comSKillScore;
        }

        public void setCreditPoints(Integer creditPoints) {
            this.creditPoints = creditPoints;
        }

        public void setDefaultAccountType(String defaultAccountType) {
            this.defaultAccountType = defaultAccountType;
        }

        /**
         * Passing null here is allowed, and isDisplay then reads false, the same as passing FALSE.
         */
        public void setDisplay(Boolean display) {
            this.display = display;
        }

        public void setEnsureAmount(Double ensureAmount) {
            this.ensureAmount = ensureAmount;
        }

        public void setHasCarMsg(Boolean hasCarMsg) {
            this.hasCarMsg = hasCarMsg;
        }

        public void setHasSetAddress(Boolean hasSetAddress) {
            this.hasSetAddress = hasSetAddress;
        }

        public void setHasSetAutoAccount(Boolean hasSetAutoAccount) {
            this.hasSetAutoAccount = hasSetAutoAccount;
        }

        public void setHasSetSkill(Boolean hasSetSkill) {
            this.hasSetSkill = hasSetSkill;
        }

        public void setHasShowAutoQuote(Boolean hasShowAutoQuote) {
            this.hasShowAutoQuote = hasShowAutoQuote;
        }

        public void setHasSystemClose(Boolean hasSystemClose) {
            this.hasSystemClose = hasSystemClose;
        }

        public void setHasWorkerServiceQualityCommitment(Boolean hasWorkerServiceQualityCommitment) {
            this.hasWorkerServiceQualityCommitment = hasWorkerServiceQualityCommitment;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdentityCardType(String identityCardType) {
            this.identityCardType = identityCardType;
        }

        public void setIdentityCardTypeStr(String identityCardTypeStr) {
            this.identityCardTypeStr = identityCardTypeStr;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setIsCertification(Boolean isCertification) {
            this.isCertification = isCertification;
        }

        public void setIsSetPayPw(Boolean isSetPayPw) {
            this.isSetPayPw = isSetPayPw;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLocksmithDistrict(String locksmithDistrict) {
            this.locksmithDistrict = locksmithDistrict;
        }

        public void setLocksmithInfoId(String locksmithInfoId) {
            this.locksmithInfoId = locksmithInfoId;
        }

        public void setLocksmithName(String locksmithName) {
            this.locksmithName = locksmithName;
        }

        public void setLoginNumber(String loginNumber) {
            this.loginNumber = loginNumber;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        public void setSkillScore(String skillScore) {
            this.skillScore = skillScore;
        }

        public void setStartingSmithWrite(String startingSmithWrite) {
            this.startingSmithWrite = startingSmithWrite;
        }

        public void setStatusMsg(Object statusMsg) {
            this.statusMsg = statusMsg;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public void setTraderCheckStatus(Integer traderCheckStatus) {
            this.traderCheckStatus = traderCheckStatus;
        }

        public void setTraderCheckStatusStr(String traderCheckStatusStr) {
            this.traderCheckStatusStr = traderCheckStatusStr;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public void setWorkerServiceQualityCommitmentUrl(String workerServiceQualityCommitmentUrl) {
            this.workerServiceQualityCommitmentUrl = workerServiceQualityCommitmentUrl;
        }

        public void setWorkerServiceQualitySourceUrl(String workerServiceQualitySourceUrl) {
            this.workerServiceQualitySourceUrl = workerServiceQualitySourceUrl;
        }
    }
}
