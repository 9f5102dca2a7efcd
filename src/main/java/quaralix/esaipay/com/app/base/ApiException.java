/*
 * Unchecked exception carrying a server error's string code, payload data, message and raw error
 * body; BaseObserver copies these fields into a BaseErrorBean.
 */
package quaralix.esaipay.com.app.base;

public class ApiException extends RuntimeException {
    private String code;
    private Object data;
    private String msg;
    /**
     * Stays 200 unless setHttpState is called after construction, since the constructor takes no
     * HTTP status.
     */
    private int HttpState = 200;
    private String errorBody;

    public ApiException(String code, Object data, String msg, String errorBody) {
        super(msg);
        this.code = code;
        this.data = data;
        this.msg = msg;
        this.errorBody = errorBody;
    }

    public void setHttpState(int httpState) {
        HttpState = httpState;
    }

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public int getHttpState() {
        return HttpState;
    }
}
