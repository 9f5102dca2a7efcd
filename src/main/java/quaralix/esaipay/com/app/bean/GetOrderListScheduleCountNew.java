/*
 * Holds eight independent int counters, each behind a plain getter and setter. Nothing here sums
 * them or checks that they agree, and a counter that was never set reads as 0.
 */
package quaralix.esaipay.com.app.bean;

public class GetOrderListScheduleCountNew {

    /**
     * The accessors are getARefundCount and setARefundCount, with a capital A where the field name
     * has a lowercase a.
     */
    private int aRefundCount;
    private int forAppointmentCount;
    /**
     * todayCount, tomorrowCount and moreCount are separate fields, so any total is the caller's to
     * compute. For example, 2, 1 and 4 give 7.
     */
    private int todayCount;
    private int tomorrowCount;
    private int moreCount;
    private int forServiceCount;
    private int forSettlementCount;
    private int finishedCount;

    public int getARefundCount() {
        return aRefundCount;
    }

    public void setARefundCount(int aRefundCount) {
        this.aRefundCount = aRefundCount;
    }

    public int getForAppointmentCount() {
        return forAppointmentCount;
    }

    public void setForAppointmentCount(int forAppointmentCount) {
        this.forAppointmentCount = forAppointmentCount;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public int getTomorrowCount() {
        return tomorrowCount;
    }

    public void setTomorrowCount(int tomorrowCount) {
        this.tomorrowCount = tomorrowCount;
    }

    public int getMoreCount() {
        return moreCount;
    }

    public void setMoreCount(int moreCount) {
        this.moreCount = moreCount;
    }

    public int getForServiceCount() {
        return forServiceCount;
    }

    public void setForServiceCount(int forServiceCount) {
        this.forServiceCount = forServiceCount;
    }

    public int getForSettlementCount() {
        return forSettlementCount;
    }

    public void setForSettlementCount(int forSettlementCount) {
        this.forSettlementCount = forSettlementCount;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }
}
