/*
 * Log record tying an error message to an API name and an order id, next to the app version and
 * id, all strings set one by one after the no-argument constructor.
 */
package quaralix.esaipay.com.app.bean.t_log;

import app.format.AppHelper;

public class TLogOfWgtBean {
    private String apiName;
    
    private String appVersion;
    
    private String errMsg;
    
    private String id;
    
    /**
     * The only field here that points to an order, so entries can be matched to it when read
     * later.
     */
    private String orderId;
    
    public TLogOfWgtBean() {
    }
    
    public String getApiName() {
        return apiName;
    }
    
    public String getAppVersion() {
        return appVersion;
    }
    
    public String getErrMsg() {
        return errMsg;
    }
    
    public String getId() {
        return id;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public void setApiName(String apiName) {
        this.apiName = apiName;
    }
    
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
    
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    @Override
    public String toString() {
        // Fixed order: appVersion, id, orderId, apiName, errMsg. This differs from the field
        // order, and values are appended raw, without quotes.
        return AppHelper.newStringBuilderFromString("{appVersion:").append(this.appVersion).append(", id:").append(this.id).append(", orderId:").append(this.orderId).append(", apiName:").append(this.apiName).append(", errMsg:").append(this.errMsg).append('}').toString();
    }
}
