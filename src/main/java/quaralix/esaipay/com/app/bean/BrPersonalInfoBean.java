/*
 * Carries a profile record inside a payload object: identity, contact and address strings, status
 * codes with their display strings, a few flags, and a list of service-scope entries that each
 * have an id, a name and a checked flag. Most getters return fields as stored, but the flag
 * getters differ. getNoticeLocksmithAPP and getSetPayPw turn null into false, getExitLoginPw
 * returns the raw Boolean and can yield null, and isIsCertification reads a primitive that
 * defaults to false. The service-scope list is handed out by reference, so edits through it change
 * this object.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class BrPersonalInfoBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String identityName;
        private String locksmithPhone;
        private String loginNumber;
        private String profilePhoto;
        private String emergencyPhone;
        /**
         * Boxed and never defaulted: unlike the other two Boolean fields, its getter passes null
         * through.
         */
        private Boolean isExitLoginPw;
        private Boolean isNoticeLocksmithAPP;
        private String locksmithName;
        private Boolean isSetPayPw;
        private String locksmithCity;
        private String locksmithProvince;
        private String locksmithDistrict;
        private String startingAddress;
        private String startingSmithWrite;
        private String locksmithTown;
        /**
         * Primitive boolean, so a payload without this value reads as false rather than null.
         */
        private boolean isCertification;
        /**
         * Kept beside traderCheckStatusStr as a raw code plus its text form. Nothing here ties the
         * two together, so each must be set separately.
         */
        private String traderCheckStatus;
        private String traderCheckStatusStr;
        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from a real status
         * of 0.
         */
        private int checkStatus;
        private String checkStatusStr;
        private String identityCardType;
        private String identityCardTypeStr;


        /**
         * May be null when never set; getServiceScope does not replace null with an empty list.
         */
        private List<ServiceScopeBean> serviceScope;

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public String getLocksmithPhone() {
            return locksmithPhone;
        }

        public void setLocksmithPhone(String locksmithPhone) {
            this.locksmithPhone = locksmithPhone;
        }

        public String getLoginNumber() {
            return loginNumber;
        }

        public void setLoginNumber(String loginNumber) {
            this.loginNumber = loginNumber;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        public String getEmergencyPhone() {
            return emergencyPhone;
        }

        public void setEmergencyPhone(String emergencyPhone) {
            this.emergencyPhone = emergencyPhone;
        }

        /**
         * Returns the field untouched, so a caller unboxing it into a boolean gets a
         * NullPointerException when the value was never set.
         */
        public Boolean getExitLoginPw() {
            return isExitLoginPw;
        }

        public void setExitLoginPw(Boolean exitLoginPw) {
            isExitLoginPw = exitLoginPw;
        }

        /**
         * Yields true only for a stored true; null reads as false.
         */
        public Boolean getNoticeLocksmithAPP() {
            return isNoticeLocksmithAPP != null && isNoticeLocksmithAPP;
        }

        public void setNoticeLocksmithAPP(Boolean noticeLocksmithAPP) {
            isNoticeLocksmithAPP = noticeLocksmithAPP;
        }

        public String getLocksmithName() {
            return locksmithName;
        }

        public void setLocksmithName(String locksmithName) {
            this.locksmithName = locksmithName;
        }

        /**
         * Same null-to-false rule as getNoticeLocksmithAPP, so an unset value looks the same as
         * false.
         */
        public Boolean getSetPayPw() {
            return isSetPayPw != null && isSetPayPw;
        }

        public void setSetPayPw(Boolean setPayPw) {
            isSetPayPw = setPayPw;
        }

        public String getLocksmithCity() {
            return locksmithCity;
        }

        public void setLocksmithCity(String locksmithCity) {
            this.locksmithCity = locksmithCity;
        }

        public String getLocksmithProvince() {
            return locksmithProvince;
        }

        public void setLocksmithProvince(String locksmithProvince) {
            this.locksmithProvince = locksmithProvince;
        }

        public String getLocksmithDistrict() {
            return locksmithDistrict;
        }

        public void setLocksmithDistrict(String locksmithDistrict) {
            this.locksmithDistrict = locksmithDistrict;
        }

        public String getStartingAddress() {
            return startingAddress;
        }

        public void setStartingAddress(String startingAddress) {
            this.startingAddress = startingAddress;
        }

        public String getStartingSmithWrite() {
            return startingSmithWrite;
        }

        public void setStartingSmithWrite(String startingSmithWrite) {
            this.startingSmithWrite = startingSmithWrite;
        }

        public String getLocksmithTown() {
            return locksmithTown;
        }

        public void setLocksmithTown(String locksmithTown) {
            this.locksmithTown = locksmithTown;
        }

        /**
         * Returns the stored list itself, not a copy; adding, removing or reordering entries
         * through it changes this payload.
         */
        public List<ServiceScopeBean> getServiceScope() {
            return serviceScope;
        }

        public void setServiceScope(List<ServiceScopeBean> serviceScope) {
            this.serviceScope = serviceScope;
        }

        /**
         * Reads the primitive field directly, so there is no null case here, unlike the boxed
         * flags above.
         */
        public boolean isIsCertification() {
            return isCertification;
        }

        public void setIsCertification(boolean certification) {
            isCertification = certification;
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

        public String getIdentityCardType() {
            return identityCardType;
        }

        public void setIdentityCardType(String identityCardType) {
            this.identityCardType = identityCardType;
        }

        public String getIdentityCardTypeStr() {
            return identityCardTypeStr;
        }

        public void setIdentityCardTypeStr(String identityCardTypeStr) {
            this.identityCardTypeStr = identityCardTypeStr;
        }

        /**
         * One service-scope entry whose check flag is a primitive boolean, false until set.
         * setCheck changes the entry in place, so toggling an entry inside the list returned by
         * getServiceScope is visible to every holder of this payload.
         */
        public static class ServiceScopeBean {

            private String id;
            private String name;
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
