/*
 * Keeps income and order figures as display strings and hands them out ready to show. Each getter
 * swaps a value that StringUtils.isEmpty reports as empty for a placeholder: "--" for the figures
 * and "" for topTip. Each setter stores the raw value and then calls notifyPropertyChanged with
 * that property's own id.
 */
package quaralix.esaipay.com.app.vo;

import common.util.StringUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseVO;

/**
 * @file IncomeStatisticsVO.java
 */
public class IncomeStatisticsVO extends BaseVO {

    /**
     * The only field whose empty fallback is an empty string rather than "--".
     */
    private String topTip;
    private String totalMoney;
    private String totalCompleted;
    private String totalOrders;
    private String todayOrder;
    private String toBeFinished;
    private String thisMonthFinish;
    private String lastMonthFinish;
    private String thisYearIncome;
    private String lastYearIncome;
    private String weekIncome;
    private String monthIncome;
    private String quarterIncome;
    private String yesterdayIncome;

    /**
     * Because of the fallback, reading and then setting is not a round trip: an empty
     * lastMonthFinish that is read back and stored again becomes the literal "--", which no longer
     * counts as empty.
     */
    public String getLastMonthFinish() {
        // Example: after setLastMonthFinish("8") this returns "8"; when StringUtils.isEmpty
        // reports the stored value empty, it returns "--" instead.
        return StringUtils.isEmpty(lastMonthFinish) ? "--" : lastMonthFinish;
    }

    public String getLastYearIncome() {
        return StringUtils.isEmpty(lastYearIncome) ? "--" : lastYearIncome;
    }

    public String getMonthIncome() {
        return StringUtils.isEmpty(monthIncome) ? "--" : monthIncome;
    }

    public String getQuarterIncome() {
        return StringUtils.isEmpty(quarterIncome) ? "--" : quarterIncome;
    }

    public String getThisMonthFinish() {
        return StringUtils.isEmpty(thisMonthFinish) ? "--" : thisMonthFinish;
    }

    public String getThisYearIncome() {
        return StringUtils.isEmpty(thisYearIncome) ? "--" : thisYearIncome;
    }

    public String getToBeFinished() {
        return StringUtils.isEmpty(toBeFinished) ? "--" : toBeFinished;
    }

    public String getTodayOrder() {
        return StringUtils.isEmpty(todayOrder) ? "--" : todayOrder;
    }

    public String getTopTip() {
        // topTip falls back to "", so an empty tip shows nothing instead of a dash.
        return StringUtils.isEmpty(topTip) ? "" : topTip;
    }

    public String getTotalCompleted() {
        return StringUtils.isEmpty(totalCompleted) ? "--" : totalCompleted;
    }

    public String getTotalMoney() {
        return StringUtils.isEmpty(totalMoney) ? "--" : totalMoney;
    }

    public String getTotalOrders() {
        return StringUtils.isEmpty(totalOrders) ? "--" : totalOrders;
    }

    public String getWeekIncome() {
        return StringUtils.isEmpty(weekIncome) ? "--" : weekIncome;
    }

    public String getYesterdayIncome() {
        return StringUtils.isEmpty(yesterdayIncome) ? "--" : yesterdayIncome;
    }

    public void setLastMonthFinish(String lastMonthFinish) {
        this.lastMonthFinish = lastMonthFinish;
        // Raw input is stored unformatted; the placeholder appears only on reading, and the field
        // holds "--" only if a caller passes it.
        notifyPropertyChanged(10);
    }

    public void setLastYearIncome(String lastYearIncome) {
        this.lastYearIncome = lastYearIncome;
        notifyPropertyChanged(11);
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
        notifyPropertyChanged(13);
    }

    public void setQuarterIncome(String quarterIncome) {
        this.quarterIncome = quarterIncome;
        notifyPropertyChanged(20);
    }

    public void setThisMonthFinish(String thisMonthFinish) {
        this.thisMonthFinish = thisMonthFinish;
        notifyPropertyChanged(26);
    }

    public void setThisYearIncome(String thisYearIncome) {
        this.thisYearIncome = thisYearIncome;
        notifyPropertyChanged(27);
    }

    public void setToBeFinished(String toBeFinished) {
        this.toBeFinished = toBeFinished;
        notifyPropertyChanged(28);
    }

    public void setTodayOrder(String todayOrder) {
        this.todayOrder = todayOrder;
        notifyPropertyChanged(29);
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
        // Id 30 matches AutoGrabOrderVO.setTopTip, so both classes announce topTip with the same
        // id.
        notifyPropertyChanged(30);
    }

    public void setTotalCompleted(String totalCompleted) {
        this.totalCompleted = totalCompleted;
        notifyPropertyChanged(31);
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        notifyPropertyChanged(32);
    }

    public void setTotalOrders(String totalOrders) {
        this.totalOrders = totalOrders;
        // No two setters in this class pass the same id.
        notifyPropertyChanged(33);
    }

    public void setWeekIncome(String weekIncome) {
        this.weekIncome = weekIncome;
        notifyPropertyChanged(36);
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
        // yesterdayIncome is notified with 37, the highest id used in this class.
        notifyPropertyChanged(37);
    }
}
