/*
 * Carries order counts for several periods inside a nested payload. Each count is kept as a string
 * exactly as set, and no parsing or totals are computed here.
 */
package quaralix.esaipay.com.app.bean.money;

import quaralix.esaipay.com.app.bean.BaseBean;

public class WorkerStatisticOrderBean extends BaseBean {
    /**
     * Null until setPayload is called, so callers should check it before reading any count.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Each count is a String, so an unset count reads as null rather than 0. The class does not
     * check that the finished, unfinished and total counts agree with each other.
     */
    public static class PayloadBean {

        private String lastMonthFinishedOrder;
        private String thisMonthFinishedOrder;
        private String todayTakeOrder;
        private String totalFinishedOrder;
        private String totalTakeOrder;
        /**
         * Stored on its own and not derived from totalTakeOrder minus totalFinishedOrder, so a
         * caller must set it explicitly.
         */
        private String unFinishedOrder;

        public String getLastMonthFinishedOrder() {
            return lastMonthFinishedOrder;
        }

        public String getThisMonthFinishedOrder() {
            return thisMonthFinishedOrder;
        }

        public String getTodayTakeOrder() {
            return todayTakeOrder;
        }

        public String getTotalFinishedOrder() {
            return totalFinishedOrder;
        }

        public String getTotalTakeOrder() {
            return totalTakeOrder;
        }

        public String getUnFinishedOrder() {
            return unFinishedOrder;
        }

        public void setLastMonthFinishedOrder(String lastMonthFinishedOrder) {
            this.lastMonthFinishedOrder = lastMonthFinishedOrder;
        }

        public void setThisMonthFinishedOrder(String thisMonthFinishedOrder) {
            this.thisMonthFinishedOrder = thisMonthFinishedOrder;
        }

        public void setTodayTakeOrder(String todayTakeOrder) {
            this.todayTakeOrder = todayTakeOrder;
        }

        public void setTotalFinishedOrder(String totalFinishedOrder) {
            this.totalFinishedOrder = totalFinishedOrder;
        }

        public void setTotalTakeOrder(String totalTakeOrder) {
            this.totalTakeOrder = totalTakeOrder;
        }

        public void setUnFinishedOrder(String unFinishedOrder) {
            this.unFinishedOrder = unFinishedOrder;
        }
    }
}
