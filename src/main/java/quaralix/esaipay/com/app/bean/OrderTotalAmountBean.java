/*
 * Holds an order's money breakdown on top of BaseBean. Its PayloadBean has two order ids, three
 * totals as boxed Longs, and two lists of named amounts as boxed Doubles. Nothing checks that the
 * item amounts add up to the totals, and each accessor only reads or writes its field.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class OrderTotalAmountBean extends BaseBean{

    /**
     * Null until setPayload; check it before reading any amount.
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
         * These boxed Longs start null, and unboxing a null one throws NullPointerException. They
         * hold whole numbers, so 300 fits and 2.5 does not.
         */
        private Long advancePayMoney;
        private String payOrderId;
        private Long serviceMoney;
        private Long totalMoney;
        private String tradeOrderId;
        /**
         * Both lists use ServiceItemAmountBean and are returned as stored, with no copy; either
         * can be null.
         */
        private List<ServiceItemAmountBean> advanceItemAmount;
        private List<ServiceItemAmountBean> serviceItemAmount;

        public Long getAdvancePayMoney() {
            return advancePayMoney;
        }

        public void setAdvancePayMoney(Long advancePayMoney) {
            this.advancePayMoney = advancePayMoney;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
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

        public List<ServiceItemAmountBean> getAdvanceItemAmount() {
            return advanceItemAmount;
        }

        public void setAdvanceItemAmount(List<ServiceItemAmountBean> advanceItemAmount) {
            this.advanceItemAmount = advanceItemAmount;
        }

        public List<ServiceItemAmountBean> getServiceItemAmount() {
            return serviceItemAmount;
        }

        public void setServiceItemAmount(List<ServiceItemAmountBean> serviceItemAmount) {
            this.serviceItemAmount = serviceItemAmount;
        }

        /**
         * One name with a boxed Double amount, which may be null or may hold a fraction such as
         * 2.5.
         */
        public static class ServiceItemAmountBean {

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
