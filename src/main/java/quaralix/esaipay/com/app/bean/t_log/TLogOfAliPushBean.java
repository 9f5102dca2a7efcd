/*
 * Log record for a push-service failure: app version, id and phone number plus the service's error
 * code and message, all strings. It is filled through setters after the no-argument constructor,
 * and its only logic is the fixed-order text form that toString builds.
 */
package quaralix.esaipay.com.app.bean.t_log;

import app.format.AppHelper;

public class TLogOfAliPushBean {
    private String appVersion;
    
    private String id;
    
    private String phoneNumber;
    
    /**
     * The code is stored as text, not a number, so whatever form the push service reports it in is
     * kept as given.
     */
    private String pushServiceErrorCode;
    
    private String pushServiceErrorMessage;
    
    public TLogOfAliPushBean() {
    }
    
    public String getAppVersion() {
        return appVersion;
    }
    
    public String getId() {
        return id;
    }
    
    public String getPhoneNumber() {
        return phoneNumber;
    }
    
    public String getPushServiceErrorCode() {
        return pushServiceErrorCode;
    }
    
    public String getPushServiceErrorMessage() {
        return pushServiceErrorMessage;
    }
    
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    
    public void setPushServiceErrorCode(String pushServiceErrorCode) {
        this.pushServiceErrorCode = pushServiceErrorCode;
    }
    
    public void setPushServiceErrorMessage(String pushServiceErrorMessage) {
        this.pushServiceErrorMessage = pushServiceErrorMessage;
    }
    
    @Override
    public String toString() {
        // Prints appVersion, id, phoneNumber, pushServiceErrorCode and pushServiceErrorMessage in
        // that order. Values are not quoted or escaped, so a message holding ", " or "}" blurs the
        // field borders.
        return AppHelper.newStringBuilderFromString("{appVersion:").append(this.appVersion).append(", id:").append(this.id).append(", phoneNumber:").append(this.phoneNumber).append(", pushServiceErrorCode:").append(this.pushServiceErrorCode).append(", pushServiceErrorMessage:").append(this.pushServiceErrorMessage).append('}').toString();
    }
}
