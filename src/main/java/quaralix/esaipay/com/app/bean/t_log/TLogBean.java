/*
 * Plain holder for one log record: app version, id, phone number, login phone, API name, cookies
 * and a cookie length, all kept as strings. Callers build it with the no-argument constructor and
 * fill it through setters. The only logic is toString, which prints the fields in a fixed
 * key:value order inside braces.
 */
package quaralix.esaipay.com.app.bean.t_log;

import app.format.AppHelper;

public class TLogBean {
    private String apiName;
    
    private String appVersion;
    
    private String cookies;
    
    /**
     * Kept as a string of its own and never derived from cookies, so whoever sets cookies must
     * also set this if the two are to agree.
     */
    private String cookiesLen;
    
    private String id;
    
    /**
     * Held apart from phoneNumber, and toString prints both, so the record can carry two different
     * numbers at once.
     */
    private String loginSuccessPhone;
    
    private String phoneNumber;
    
    public TLogBean() {
    }
    
    public String getApiName() {
        return apiName;
    }
    
    public String getAppVersion() {
        return appVersion;
    }
    
    public String getCookies() {
        return cookies;
    }
    
    public String getCookiesLen() {
        return cookiesLen;
    }
    
    public String getId() {
        return id;
    }
    
    public String getLoginSuccessPhone() {
        return loginSuccessPhone;
    }
    
    public String getPhoneNumber() {
        return phoneNumber;
    }
    
    public void setApiName(String apiName) {
        this.apiName = apiName;
    }
    
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
    
    public void setCookies(String cookies) {
        this.cookies = cookies;
    }
    
    public void setCookiesLen(String cookiesLen) {
        this.cookiesLen = cookiesLen;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setLoginSuccessPhone(String loginSuccessPhone) {
        this.loginSuccessPhone = loginSuccessPhone;
    }
    
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    
    @Override
    public String toString() {
        // The print order (appVersion, id, phoneNumber, loginSuccessPhone, apiName, cookies,
        // cookiesLen) differs from the field order, and values go in without quotes, so the text
        // only looks like JSON and a comma inside a value cannot be told from a separator.
        return AppHelper.newStringBuilderFromString("{appVersion:").append(this.appVersion).append(", id:").append(this.id).append(", phoneNumber:").append(this.phoneNumber).append(", loginSuccessPhone:").append(this.loginSuccessPhone).append(", apiName:").append(this.apiName).append(", cookies:").append(this.cookies).append(", cookiesLen:").append(this.cookiesLen).append('}').toString();
    }
}
