/*
 * Holds a code, a message and a payload with two forms of a contact phone: the full number and a
 * version with asterisks.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class TradeOrderMerchantPhoneData implements Serializable {
    private PayloadBean payload;
    private int code;
    private String msg;

    public PayloadBean getPayload() {
        return payload;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class PayloadBean implements Serializable {
        private String orderContactsPhone;
        /**
         * The asterisk form and the full number are separate fields; nothing here derives one from
         * the other.
         */
        private String orderContactsWithAsterisk;

        public String getOrderContactsPhone() {
            return orderContactsPhone;
        }

        public String getOrderContactsWithAsterisk() {
            return orderContactsWithAsterisk;
        }
    }
}
