/*
 * Holds today's withdrawable amount and a daily upper limit, both as BigDecimal, inside a payload.
 * The amounts start at BigDecimal.ZERO rather than null.
 */
package quaralix.esaipay.com.app.bean;

import java.math.BigDecimal;

public class TodayWithdrawAmountBean extends BaseBean {

    /**
     * Unlike the amounts inside it, the payload itself starts as null.
     */
    private PayloadBean payload;

    public static class PayloadBean {
        /**
         * A getter on a fresh instance returns ZERO, but a setter can store null, which is then
         * returned unchanged.
         */
        private BigDecimal dailyWithdrawalAmountUpperLimit = BigDecimal.ZERO;
        private BigDecimal todayWithdrawableAmount = BigDecimal.ZERO;               // 当日可提现金额

        public BigDecimal getDailyWithdrawalAmountUpperLimit() {
            return dailyWithdrawalAmountUpperLimit;
        }

        public BigDecimal getTodayWithdrawableAmount() {
            return todayWithdrawableAmount;
        }

        public void setDailyWithdrawalAmountUpperLimit(BigDecimal dailyWithdrawalAmountUpperLimit) {
            this.dailyWithdrawalAmountUpperLimit = dailyWithdrawalAmountUpperLimit;
        }

        public void setTodayWithdrawableAmount(BigDecimal todayWithdrawableAmount) {
            this.todayWithdrawableAmount = todayWithdrawableAmount;
        }
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

}
