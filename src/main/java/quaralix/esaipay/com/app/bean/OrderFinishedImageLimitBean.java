/*
 * Extends BaseBean with a payload of two image-count bounds, maxCount and miniCount. Both have
 * setters, as does the payload, so the values can be set or replaced after construction.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class OrderFinishedImageLimitBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * Both ints default to 0 when never set, which leaves a maximum of zero.
         */
        private int maxCount;
        private int miniCount;

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public int getMiniCount() {
            return miniCount;
        }

        public void setMiniCount(int miniCount) {
            this.miniCount = miniCount;
        }
    }
}
