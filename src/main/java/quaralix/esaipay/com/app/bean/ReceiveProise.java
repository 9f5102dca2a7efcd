/*
 * Wraps a single message string inside a result object; getResult() is null when no result is
 * present.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class ReceiveProise implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
