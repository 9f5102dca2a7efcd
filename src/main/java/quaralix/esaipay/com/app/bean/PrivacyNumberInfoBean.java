/*
 * Extends BaseBean with a payload that holds settlementDays as an int. The value reads as 0 when
 * it was never set.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class PrivacyNumberInfoBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private int settlementDays;

        public int getSettlementDays() {
            return settlementDays;
        }
    }
}
