/*
 * Carries a status record in a BaseBean subclass whose nested PayloadBean holds four strings:
 * legacyId, locksmithName, locksmithPhone and status. No getter substitutes a default, so each
 * value reaches callers exactly as set, null included. The status is a free string rather than an
 * enum, so callers must compare text.
 */
package quaralix.esaipay.com.app.bean.account;

import quaralix.esaipay.com.app.bean.BaseBean;

public class QualifiedLogoutStatusBean extends BaseBean{

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String legacyId;
        private String locksmithName;
        private String locksmithPhone;
        private String status;

        public String getLegacyId() {
            return legacyId;
        }

        public String getLocksmithName() {
            return locksmithName;
        }

        public String getLocksmithPhone() {
            return locksmithPhone;
        }

        public String getStatus() {
            return status;
        }

        public void setLegacyId(String legacyId) {
            this.legacyId = legacyId;
        }

        public void setLocksmithName(String locksmithName) {
            this.locksmithName = locksmithName;
        }

        public void setLocksmithPhone(String locksmithPhone) {
            this.locksmithPhone = locksmithPhone;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
