/*
 * Holds a flat set of identity values, each behind a plain getter and setter with no validation.
 * These are an identity string, a name, three image strings, a checkDetail text and an int
 * checkStatus.
 */
package quaralix.esaipay.com.app.bean;

public class GetRealNameAuthInfo {

    private String identity;
    private String identityName;
    /**
     * The three image fields are plain Strings. This class neither loads nor checks what they
     * refer to, and each is null until set.
     */
    private String identityPersonSideImg;
    private String identityNationalEmblemSideImg;
    private String identityHandheldCardImg;
    private String checkDetail;
    /**
     * checkDetail here is a String rather than an Object as in GetPersonalIndex. checkStatus reads
     * 0 when it was never set.
     */
    private int checkStatus;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getIdentityPersonSideImg() {
        return identityPersonSideImg;
    }

    public void setIdentityPersonSideImg(String identityPersonSideImg) {
        this.identityPersonSideImg = identityPersonSideImg;
    }

    public String getIdentityNationalEmblemSideImg() {
        return identityNationalEmblemSideImg;
    }

    public void setIdentityNationalEmblemSideImg(String identityNationalEmblemSideImg) {
        this.identityNationalEmblemSideImg = identityNationalEmblemSideImg;
    }

    public String getIdentityHandheldCardImg() {
        return identityHandheldCardImg;
    }

    public void setIdentityHandheldCardImg(String identityHandheldCardImg) {
        this.identityHandheldCardImg = identityHandheldCardImg;
    }

    public String getCheckDetail() {
        return checkDetail;
    }

    public void setCheckDetail(String checkDetail) {
        this.checkDetail = checkDetail;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
}
