/*
 * Holds a login answer wrapped in a result object with a numeric result code, a message and an
 * access token. Each value is read through a getter, and none has a setter.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class LoginForApp implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * A nested type, so callers reach the token as getResult().getAccessToken(). getResult()
     * returns null when no result was set.
     */
    public static class ResultBean implements Serializable {
        private int resultCode;
        private String resultMessage;
        private String accessToken;

        public int getResultCode() {
            return resultCode;
        }

        public String getResultMessage() {
            return resultMessage;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
