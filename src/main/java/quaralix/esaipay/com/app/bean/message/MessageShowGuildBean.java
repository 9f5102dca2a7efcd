/*
 * Response model extending BaseBean whose payload carries one flag.
 */
package quaralix.esaipay.com.app.bean.message;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class MessageShowGuildBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * A boxed Boolean can be null as well as true or false; unboxing it without a check throws
         * NullPointerException.
         */
        private Boolean showDialog;

        public Boolean getShowDialog() {
            return showDialog;
        }
    }
}
