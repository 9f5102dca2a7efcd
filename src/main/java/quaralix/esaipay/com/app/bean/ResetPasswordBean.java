/*
 * Carries an access token string and its lifetime in seconds inside the payload returned by
 * getPayload(). Both stay null until their setters run, and nothing here checks or converts them.
 */
package quaralix.esaipay.com.app.bean;

public class ResetPasswordBean extends BaseBean {

    private DataBean payload;

    public DataBean getPayload() {
        return payload;
    }

    public void setPayload(DataBean payload) {
        this.payload = payload;
    }

    public static class DataBean {


        private String accessToken;
        /**
         * Boxed Long, so unboxing an unset value throws.
         */
        private Long expireInSeconds;


        public String getAccessToken() {
            return accessToken;
        }

        public Long getExpireInSeconds() {
            return expireInSeconds;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setExpireInSeconds(Long expireInSeconds) {
            this.expireInSeconds = expireInSeconds;
        }
    }
}
