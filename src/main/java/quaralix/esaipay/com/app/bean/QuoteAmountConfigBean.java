/*
 * Carries a quote amount range, a maximum and a minimum Integer, as PayloadBean under a BaseBean
 * subclass; both getters turn a missing value into 0.
 */
package quaralix.esaipay.com.app.bean;

public class QuoteAmountConfigBean extends BaseBean{

    /**
     * payload : {"maxQuoteAmount":500000,"minQuoteAmount":0}
     */

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        /**
         * maxQuoteAmount : 500000
         * minQuoteAmount : 0
         */

        private Integer maxQuoteAmount;
        private Integer minQuoteAmount;

        public Integer getMaxQuoteAmount() {
            // The two bounds are stored and defaulted independently: with both keys absent the
            // range reads 0 to 0, while the sample gives 500000 and 0.
            return maxQuoteAmount==null?0:maxQuoteAmount;
        }

        public void setMaxQuoteAmount(Integer maxQuoteAmount) {
            this.maxQuoteAmount = maxQuoteAmount;
        }

        public Integer getMinQuoteAmount() {
            return minQuoteAmount==null?0:minQuoteAmount;
        }

        public void setMinQuoteAmount(Integer minQuoteAmount) {
            this.minQuoteAmount = minQuoteAmount;
        }
    }
}
