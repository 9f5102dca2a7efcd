/*
 * Holds a quote for an order on top of BaseBean. Its PayloadBean carries identifier, message and
 * time Strings, three money totals, and two lists of named item amounts. The totals are boxed
 * Longs while the item amounts are boxed Doubles, so the two kinds of value differ in type. Each
 * accessor only reads or writes a field, and nothing checks that the item amounts add up to a
 * total.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class OrderMineQuoteBean extends BaseBean {

    /**
     * Null until setPayload; callers must check it before reading any quote field.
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
         * advancePayMoney, serviceMoney and totalMoney are boxed Longs. They start null, and
         * assigning a null one to a long throws NullPointerException. They hold whole numbers
         * only, so 1250 fits but 12.5 does not.
         */
        private Long advancePayMoney;
        private String id;
        private String message;
        private String messageOrigin;
        private String payOrderId;
        /**
         * quoteResult, quotedAt and resultAt are Strings with no parsing here, so any date or
         * result handling is up to the caller.
         */
        private String quoteResult;
        private String quotedAt;
        private String resultAt;
        private Long serviceMoney;
        private Long totalMoney;
        private String tradeOrderId;
        /**
         * Both lists hold ServiceMapBean entries. Each is returned as the same list object that
         * was set, with no copy, and either may be null.
         */
        private List<ServiceMapBean> advanceItemAmount;
        private List<ServiceMapBean> serviceItemAmount;

        public Long getAdvancePayMoney() {
            return advancePayMoney;
        }

        public void setAdvancePayMoney(Long advancePayMoney) {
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

        public Long getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(Long serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public Long getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Long totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getTradeOrderId() {
            return tradeOrderId;
        }

        public void setTradeOrderId(String tradeOrderId) {
            this.tradeOrderId = tradeOrderId;
        }

        public List<ServiceMapBean> getAdvanceItemAmount() {
            return advanceItemAmount;
        }

        public void setAdvanceItemAmount(List<ServiceMapBean> advanceItemAmount) {
            this.advanceItemAmount = advanceItemAmount;
        }

        public List<ServiceMapBean> getServiceItemAmount() {
            return serviceItemAmount;
        }

        public void setServiceItemAmount(List<ServiceMapBean> serviceItemAmount) {
            this.serviceItemAmount = serviceItemAmount;
        }

        /**
         * One named amount. amount is a boxed Double, so it may be null and needs a null check
         * before unboxing to double.
         */
        public static class ServiceMapBean {

            private Double amount;
            private String name;

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
