/*
 * Its payload carries only a status code, one picture URL and a failure reason, which is a subset
 * of the fields in GetCertificationDetail's payload.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetCertificationDetailByDetailID extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private int checkStatus;
        private String picUrl;
        private String failReason;

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getFailReason() {
            return failReason;
        }
    }
}
