/*
 * Holds a new quote for an order on top of BaseBean as one PayloadBean with identifier, message
 * and time Strings and three money values. It has the same field names as
 * OrderMineQuoteBean.PayloadBean except the two item lists. Its money values are boxed Doubles
 * rather than Longs, so a value from one class can't be assigned to the other without conversion.
 */
package quaralix.esaipay.com.app.bean;

public class OrderNewQuoteBean extends BaseBean {

    /**
     * Null until setPayload; the getter returns the stored object itself.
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
         * advancePayMoney, serviceMoney and totalMoney start null, and unboxing a null one to
         * double throws NullPointerException. As Doubles they can hold fractions such as 12.5.
         */
        private Double advancePayMoney;
        private String id;
        private String message;
        private String messageOrigin;
        private String payOrderId;
        private String quoteResult;
        private String quotedAt;
        private String resultAt;
        private Double serviceMoney;
        private Double totalMoney;
        /**
         * tradeOrderId and payOrderId are separate Strings with separate setters; nothing here
         * links them.
         */
        private String tradeOrderId;

        public Double getAdvancePayMoney() {
            return advancePayMoney;
        }

        public void setAdvancePayMoney(Double advancePayMoney) {
            this.advancePayMoney = advancePayMoney;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessageOrigin() {
            return messageOrigin;
        }

        public void setMessageOrigin(String messageOrigin) {
            this.messageOrigin = messageOrigin;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public String getQuoteResult() {
            return quoteResult;
        }

        public void setQuoteResult(String quoteResult) {
            this.quoteResult = quoteResult;
        }

        public String getQuotedAt() {
            return quotedAt;
        }

        public void setQuotedAt(String quotedAt) {
            this.quotedAt = quotedAt;
        }

        public String getResultAt() {
            return resultAt;
        }

        public void setResultAt(String resultAt) {
            this.resultAt = resultAt;
        }

        public Double getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(Double serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public Double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getTradeOrderId() {
            return tradeOrderId;
        }

        public void setTradeOrderId(String tradeOrderId) {
            this.tradeOrderId = tradeOrderId;
        }
    }
}
