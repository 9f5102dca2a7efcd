/*
 * Wraps an int code and a message string inside a result object, read as getResult().getCode() and
 * getResult().getMsg() after a null check.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class UpdateEmergencyOrPhoneBean implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
