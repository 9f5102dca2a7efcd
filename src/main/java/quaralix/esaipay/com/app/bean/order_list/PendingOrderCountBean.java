/*
 * Carries, on top of BaseBean, a payload with two order counts: fixed-reward orders and quote
 * orders. Both count getters read a missing count as 0.
 */
package quaralix.esaipay.com.app.bean.order_list;

import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * 订单页获取数量
 *
 */
public class PendingOrderCountBean extends BaseBean {

    /**
     * The payload itself has no default. It stays null until set, so callers need to check it
     * before reaching the count getters.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private Integer fixedRewardOrderCount;
        private Integer quoteOrderCount;

        public Integer getFixedRewardOrderCount() {
            // Null maps to 0. For example, a payload holding only quoteOrderCount = 3 reports 0
            // fixed-reward orders and 3 quote orders.
            return fixedRewardOrderCount == null ? 0 : fixedRewardOrderCount;
        }

        public Integer getQuoteOrderCount() {
            return quoteOrderCount == null ? 0 : quoteOrderCount;
        }

        public void setFixedRewardOrderCount(Integer fixedRewardOrderCount) {
            this.fixedRewardOrderCount = fixedRewardOrderCount;
        }

        public void setQuoteOrderCount(Integer quoteOrderCount) {
            this.quoteOrderCount = quoteOrderCount;
        }
    }
}
