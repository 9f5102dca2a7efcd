/*
 * Holds the review detail of one certification. The payload carries a numeric status, up to three
 * picture URLs, a failure reason and a certification id. An empty DataBean sits alongside the
 * payload.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetCertificationDetail extends BaseBean {
    private PayloadBean payload;
    private DataBean data;

    public PayloadBean getPayload() {
        return payload;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }

    public static class PayloadBean implements Serializable {
        /**
         * A plain int that reads 0 when never set; this class does not define what each status
         * number means.
         */
        private int checkStatus;
        private String picUrl;
        private String failReason;
        private String locksmithCertificationId;
        private String picUrlTwo;
        /**
         * Unlike the other fields this one is public, so it can be read or written directly as
         * well as through getPicUrlThree.
         */
        public String picUrlThree;

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getFailReason() {
            return failReason;
        }

        public String getLocksmithCertificationId() {
            return locksmithCertificationId;
        }

        public String getPicUrlTwo() {
            return picUrlTwo;
        }

        public String getPicUrlThree() {
            return picUrlThree;
        }
    }
}
