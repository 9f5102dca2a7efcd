/*
 * Holds a list of certification entries, each with a child title, a status code and two separate
 * identifiers.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetCertificationListByTypeID extends BaseBean {
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String childTitle;
        private int checkStatus;
        /**
         * This is a different string from id, and nothing in this class ties the two together, so
         * each lookup must use the right one.
         */
        private String locksmithCertificationId;
        private String id;

        public String getChildTitle() {
            return childTitle;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getLocksmithCertificationId() {
            return locksmithCertificationId;
        }

        public String getId() {
            return id;
        }
    }
}
