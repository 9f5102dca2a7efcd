/*
 * Holds a response envelope around a nested ResultBean of personal details. The envelope has a
 * result object, a success flag, an unAuthorizedRequest flag, error and targetUrl values typed as
 * Object, and __abp. Each member is a private field with a plain getter and setter, and nothing
 * validates, copies or derives a value. An unset String or Object therefore reads as null, an
 * unset int as 0 and an unset boolean as false. Callers reach the details through getResult(),
 * which returns null until setResult is called.
 */
package quaralix.esaipay.com.app.bean;

public class GetBrPersonalInfo {

    /**
     * Stays null until setResult is called, so a chained call such as
     * getResult().getLocksmithName() needs a null guard by the caller.
     */
    private ResultBean result;
    private boolean success;
    /**
     * error and targetUrl are typed as Object, so whatever value is set is returned unchanged and
     * no type is enforced.
     */
    private Object error;
    private Object targetUrl;
    private boolean unAuthorizedRequest;
    /**
     * __abp keeps its name as it stands, and its accessors are is__abp and set__abp.
     */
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
     * This is a static nested class, so an instance exists apart from any GetBrPersonalInfo and is
     * attached only through setResult.
     */
    public static class ResultBean {

        private String identityName;
        private String locksmithName;
        private String locksmithPhone;
        private String locksmithProvince;
        private String locksmithCity;
        private String locksmithDistrict;
        private String locksmithTown;
        private String serviceScope;
        private String startingAddress;
        private String startingSmithWrite;
        private String emergencyPhone;
        private String profilePhoto;
        /**
         * checkStatus holds a number and checkStatusStr a separate text. Nothing here keeps the
         * two in step, so setting one leaves the other unchanged.
         */
        private int checkStatus;
        private String checkStatusStr;
        /**
         * Its accessors are isIsCertification and setIsCertification. Code that looks for an
         * isCertification() method will not find one.
         */
        private boolean isCertification;

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public String getLocksmithName() {
            return locksmithName;
        }

        public void setLocksmithName(String locksmithName) {
            this.locksmithName = locksmithName;
        }

        public String getLocksmithPhone() {
            return locksmithPhone;
        }

        public void setLocksmithPhone(String locksmithPhone) {
            this.locksmithPhone = locksmithPhone;
        }

        public String getLocksmithProvince() {
            return locksmithProvince;
        }

        public void setLocksmithProvince(String locksmithProvince) {
            this.locksmithProvince = locksmithProvince;
        }

        public String getLocksmithCity() {
            return locksmithCity;
        }

        public void setLocksmithCity(String locksmithCity) {
            this.locksmithCity = locksmithCity;
        }

        public String getLocksmithDistrict() {
            return locksmithDistrict;
        }

        public void setLocksmithDistrict(String locksmithDistrict) {
            this.locksmithDistrict = locksmithDistrict;
        }

        public String getLocksmithTown() {
            return locksmithTown;
        }

        public void setLocksmithTown(String locksmithTown) {
            this.locksmithTown = locksmithTown;
        }

        public String getServiceScope() {
            return serviceScope;
        }

        public void setServiceScope(String serviceScope) {
            this.serviceScope = serviceScope;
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

        public String getEmergencyPhone() {
            return emergencyPhone;
        }

        public void setEmergencyPhone(String emergencyPhone) {
            this.emergencyPhone = emergencyPhone;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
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

        public boolean isIsCertification() {
            return isCertification;
        }

        public void setIsCertification(boolean isCertification) {
            this.isCertification = isCertification;
        }
    }
}
