/*
 * Response model extending BaseBean whose payload holds a bank card's opening bank and card number
 * as strings.
 */
package quaralix.esaipay.com.app.bean.withdraw;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class BankCardInfoBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String openingBank;
        /**
         * Keeping the number as a String preserves leading zeros and long digit runs that a
         * numeric type would lose or overflow.
         */
        private String bankCardNumber;

        public String getOpeningBank() {
            return openingBank;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }
    }
}
