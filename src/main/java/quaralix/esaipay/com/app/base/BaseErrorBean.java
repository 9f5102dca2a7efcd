/*
 * Server error model that extends BaseBean with the HTTP status, a string-to-string payload map
 * and the raw error body. getBean builds it from a status and a JSON body, getErrorCode prefers a
 * payload "code" entry over the base code, and getError picks the text to show the user, where an
 * empty result means nothing is shown.
 */
package quaralix.esaipay.com.app.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;
import java.util.Set;

import app.util.OutlinedCalls;
import com.blankj.utilcode.util.GsonUtils;

import quaralix.esaipay.com.app.bean.BaseBean;

import app.util.ToastUtils;

public class BaseErrorBean extends BaseBean {
    private int HttpState;
    private Map<String, String> payload;
    private String errorBody;

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public int getHttpState() {
        return HttpState;
    }

    public void setHttpState(int httpState) {
        HttpState = httpState;
    }

    public void setPayload(Map<String, String> payload) {
        this.payload = payload;
    }

    public Map<String, String> getPayload() {
        return payload;
    }

    /**
     * Example: payload {"code":"2001"} with base code "500" yields "2001"; a null or empty
     * payload, or one without "code", yields getCode().
     */
    public String getErrorCode() {
        if (payload != null) {
            if (!payload.isEmpty()) {
                Set<String> keySet = payload.keySet();
                for (String key : keySet) {
                    String value = payload.get(key);
                    if (TextUtils.equals("code", key)) {
                        return value;
                    }
                }
            }
        }
        return getCode();
    }

    /**
     * Returns "" for a silent HTTP state or when StringUtils.equals holds for "1006" or "1200". Otherwise the
     * order is: msg when the "100" check passes and msg is present, then the first non-empty
     * payload value in the map's iteration order, then msg, then a default network-error text.
     */
    public String getError() {
        String error = "";
        boolean fine = true;
        // fine starts as true, so a silent HTTP state yields "" whatever the code; only a
        // non-silent state reaches the code check.
        if (!ToastUtils.isSilentErrorCode(getHttpState())) {
            String errCode = this.getCode();
            fine = StringUtils.equals("1006", errCode) || StringUtils.equals("1200", errCode);
        }
        if (!fine) {
            if (StringUtils.equals("100", getCode()) && !StringUtils.isTrimEmpty(getMsg())) {
                return this.getMsg();
            }
        
            if (payload != null) {
                if (!payload.isEmpty()) {
                    Set<String> keySet = payload.keySet();
                    for (String key : keySet) {
                        String value = payload.get(key);
                        if (!TextUtils.isEmpty(value)) {
                            error = value;
                            break;
                        }
                    }
                }
            }
        
            if (TextUtils.isEmpty(error)) {
                if (!TextUtils.isEmpty(getMsg())) {
                    error = this.getMsg();
                } else {
                    error = "网络异常，请稍后重试";
                }
            }
        }
        return error;
    }

    /**
     * Three outcomes: a body Gson can parse becomes the full bean; if that throws, a second parse
     * as BaseBean keeps just code and msg; if that also throws, only the status is set.
     */
    public static BaseErrorBean getBean(int HttpStateCode, String errorBodyStr) {
    
        BaseErrorBean bean = null;
        if (!TextUtils.isEmpty(errorBodyStr)) {
            try {
                bean = GsonUtils.fromJson(errorBodyStr, BaseErrorBean.class);
                bean.setHttpState(HttpStateCode);
            
            } catch (Exception exception) {
                bean = new BaseErrorBean();
                bean.setHttpState(HttpStateCode);
                try {
                    BaseBean baseBean = GsonUtils.fromJson(errorBodyStr, BaseBean.class);
                    bean.setCode(baseBean.getCode());
                    bean.setMsg(baseBean.getMsg());
                
                } catch (Exception e) {
                    OutlinedCalls.logError(e, OutlinedCalls.newBuilder("getBean: "), "TG");
                }
        
            }
        
        } else {
            // With no body the code is null, so getError returns "" for a silent state and the
            // default network-error text otherwise, and that becomes msg.
            bean = new BaseErrorBean();
            bean.setHttpState(HttpStateCode);
            bean.setMsg(bean.getError());
        
        }
    
    
        return bean;
    
    }
}
