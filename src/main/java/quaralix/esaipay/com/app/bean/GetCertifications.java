/*
 * Holds two list shapes. Payload entries have a title, status, description, id and car flag;
 * lighter data entries have only a title and a status.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetCertifications extends BaseBean {
    /**
     * Public, unlike data, so it can be assigned directly as well as read through getPayload.
     */
    public List<PayloadBean> payload;
    private List<DataBean> data;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private int checkStatus;

        public String getTitle() {
            return title;
        }

        public int getCheckStatus() {
            return checkStatus;
        }
    }

    public static class PayloadBean implements Serializable {
        private String title;
        private int checkStatus;
        private String description;
        /**
         * Reads false when never set.
         */
        private boolean hasCarMsg;
        private String id;

        public String getTitle() {
            return title;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getDescription() {
            return description;
        }

        public boolean getHasCarMsg() {
            return hasCarMsg;
        }

        public String getId() {
            return id;
        }
    }
}
