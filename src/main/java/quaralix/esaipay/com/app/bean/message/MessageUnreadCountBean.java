/*
 * Response model extending BaseBean whose payload carries one total count.
 */
package quaralix.esaipay.com.app.bean.message;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class MessageUnreadCountBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * A boxed Integer is null when it is not set; auto-unboxing it to int then throws
         * NullPointerException.
         */
        private Integer totalUnReadCount;

        public Integer getTotalUnReadCount() {
            return totalUnReadCount;
        }
    }
}
