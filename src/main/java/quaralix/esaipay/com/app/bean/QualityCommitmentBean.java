/*
 * Carries a payload of five strings, a timestamp, a picture value, a name, a phone and a worker
 * id, nested as PayloadBean under a BaseBean subclass. Every getter returns the stored value, null
 * included, with no defaults or parsing.
 */
package quaralix.esaipay.com.app.bean;

public class QualityCommitmentBean extends BaseBean{


    /**
     * payload : {"commitmentAt":"2020-12-08 19:44:34","commitmentPic":"","identityName":"","phone":"","workerId":""}
     */

    private PayloadBean payload;

    /**
     * Returns null when no payload was set.
     */
    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        /**
         * commitmentAt : 2020-12-08 19:44:34
         * commitmentPic :
         * identityName :
         * phone :
         * workerId :
         */

        private String commitmentAt;
        private String commitmentPic;
        private String identityName;
        private String phone;
        private String workerId;

        /**
         * commitmentAt stays text in the sample's year-month-day hour:minute:second form; nothing
         * here parses it, so callers must parse it themselves.
         */
        public String getCommitmentAt() {
            return commitmentAt;
        }

        public void setCommitmentAt(String commitmentAt) {
            this.commitmentAt = commitmentAt;
        }

        public String getCommitmentPic() {
            return commitmentPic;
        }

        public void setCommitmentPic(String commitmentPic) {
            this.commitmentPic = commitmentPic;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }
    }
}
