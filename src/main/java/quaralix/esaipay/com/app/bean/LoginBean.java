/*
 * Holds the login payload as a PayloadEntity with a phone number, an id and a qualified-worker
 * object whose identity status is a string. PayloadBean is a separate nested class with phone and
 * worker fields but no id and no setters.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class LoginBean extends BaseBean {
    /**
     * Typed as PayloadEntity, so getPayload never returns a PayloadBean.
     */
    private PayloadEntity payload;

    public PayloadEntity getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private QualifiedWorkerBean qualifiedWorker;
        private String phoneNumber;

        public QualifiedWorkerBean getQualifiedWorker() {
            return qualifiedWorker;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public static class QualifiedWorkerBean implements Serializable {
            private String identityStatus;

            public String getIdentityStatus() {
                return identityStatus;
            }
        }
    }

    public static class PayloadEntity implements Serializable {
        private String phoneNumber;
        private QualifiedWorkerEntity qualifiedWorker;
        private String id;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public QualifiedWorkerEntity getQualifiedWorker() {
            return qualifiedWorker;
        }

        /**
         * The worker and its identity status have setters, so the status can be changed in memory
         * after login; the status is a String, so compare it with equals.
         */
        public void setQualifiedWorker(QualifiedWorkerEntity qualifiedWorker) {
            this.qualifiedWorker = qualifiedWorker;
        }

        public String getId() {
            return id;
        }

        public static class QualifiedWorkerEntity implements Serializable {
            private String identityStatus;

            public String getIdentityStatus() {
                return identityStatus;
            }

            public void setIdentityStatus(String identityStatus) {
                this.identityStatus = identityStatus;
            }
        }
    }
}
