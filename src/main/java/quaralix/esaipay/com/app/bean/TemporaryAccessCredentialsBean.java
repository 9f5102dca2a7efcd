/*
 * Extends BaseBean with a payload of six strings for object storage access: an upload directory, a
 * bucket, an endpoint, an access key id and secret, and a security token. All six are read through
 * getters only.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class TemporaryAccessCredentialsBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String dir;
        private String bucket;
        private String ossEndpoint;
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getDir() {
            return dir;
        }

        public String getBucket() {
            return bucket;
        }

        public String getOssEndpoint() {
            return ossEndpoint;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
