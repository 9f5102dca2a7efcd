/*
 * Carries income totals for several periods inside a nested payload: the outer bean holds one
 * PayloadBean, and each of its fields is a string kept exactly as set. No arithmetic or parsing
 * happens here. Callers that sum or compare these amounts must convert them and handle null for
 * any field never set.
 */
package quaralix.esaipay.com.app.bean.money;

import quaralix.esaipay.com.app.bean.BaseBean;

public class IncomeBean extends BaseBean {
    /**
     * Null until setPayload runs, and getPayload returns it unchanged.
     */
    private PayloadBean payload;
    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String lastYearIncome;
        /**
         * A free-text field stored next to the amounts and not tied to any of them in this code.
         */
        private String remark;
        private String thisMonthIncome;
        private String thisQuarterIncome;
        private String thisWeekIncome;
        private String thisYearIncome;
        private String totalIncome;
        private String yesterdayIncome;
        /**
         * The explicit no-argument constructor is the only one, so every instance starts with all
         * fields null and is filled through the setters.
         */
        public  PayloadBean(){}

        public String getLastYearIncome() {
            return lastYearIncome;
        }

        public String getRemark() {
            return remark;
        }

        public String getThisMonthIncome() {
            return thisMonthIncome;
        }

        public String getThisQuarterIncome() {
            return thisQuarterIncome;
        }

        public String getThisWeekIncome() {
            return thisWeekIncome;
        }

        public String getThisYearIncome() {
            return thisYearIncome;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public String getYesterdayIncome() {
            return yesterdayIncome;
        }

        public void setLastYearIncome(String lastYearIncome) {
            this.lastYearIncome = lastYearIncome;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setThisMonthIncome(String thisMonthIncome) {
            this.thisMonthIncome = thisMonthIncome;
        }

        public void setThisQuarterIncome(String thisQuarterIncome) {
            this.thisQuarterIncome = thisQuarterIncome;
        }

        public void setThisWeekIncome(String thisWeekIncome) {
            this.thisWeekIncome = thisWeekIncome;
        }

        public void setThisYearIncome(String thisYearIncome) {
            this.thisYearIncome = thisYearIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public void setYesterdayIncome(String yesterdayIncome) {
            this.yesterdayIncome = yesterdayIncome;
        }
    }
}
