package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/**
 * The response envelope of the app's API: code "0" means done, msg carries the server's message,
 * success mirrors code. Subclasses add their own payload.
 */
public class BaseBean implements Serializable {

    private String code;
    private String msg;
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
