/*
 * Holds tip texts, status strings, a button label and a page status as properties of a BaseVO.
 * Each String setter stores its value and then calls notifyPropertyChanged with an id fixed for
 * that property. setPageStatus writes silently, so a change to pageStatus alone raises no
 * notification. Getters return the stored values unchanged, null included.
 */
package quaralix.esaipay.com.app.vo;

import quaralix.esaipay.com.app.base.mvvm.BaseVO;

public class AutoGrabOrderVO extends BaseVO {
    /**
     * A plain int with no notifying setter; until it is set it holds 0, which matches neither
     * PAGE_STATUS_YES nor PAGE_STATUS_NO.
     */
    private int pageStatus;
    private String topTip;
    //类型设置
    private String typeStatus;
    private String scopeStatus;
    //金额设置
    private String amountStatus;
    //实名认证
    private String realNameStatus;
    //专业类型
    private String serviceType;
    //保证金状态
    private String depositStatus;
    //底部按钮展示
    private String bottomButtonText;
    private String completedOrdersNumberTip;
    private String completedOrdersNumberTitle;

    /**
     * Kept as a String rather than a boolean, and this class never interprets it.
     */
    private String mainActButtonShowStatus;
    /**
     * The two named page states, 1 and 2, are static fields shared by every instance.
     */
    public static int PAGE_STATUS_YES = 1;
    public static int PAGE_STATUS_NO = 2;

    public String getAmountStatus() {
        return amountStatus;
    }

    public String getBottomButtonText() {
        return bottomButtonText;
    }

    public String getCompletedOrdersNumberTip() {
        return completedOrdersNumberTip;
    }

    public String getCompletedOrdersNumberTitle() {
        return completedOrdersNumberTitle;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public String getMainActButtonShowStatus() {
        return mainActButtonShowStatus;
    }

    public int getPageStatus() {
        return pageStatus;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getScopeStatus() {
        return scopeStatus;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTopTip() {
        return topTip;
    }

    public String getTypeStatus() {
        return typeStatus;
    }

    public void setAmountStatus(String amountStatus) {
        this.amountStatus = amountStatus;
        // In every notifying setter here the assignment comes before notifyPropertyChanged, so the
        // field already holds the new value when the notification is sent. No two setters in this
        // class pass the same id.
        notifyPropertyChanged(2);
    }

    public void setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        notifyPropertyChanged(5);
    }

    public void setCompletedOrdersNumberTip(String completedOrdersNumberTip) {
        this.completedOrdersNumberTip = completedOrdersNumberTip;
        notifyPropertyChanged(7);
    }

    public void setCompletedOrdersNumberTitle(String completedOrdersNumberTitle) {
        this.completedOrdersNumberTitle = completedOrdersNumberTitle;
        notifyPropertyChanged(8);
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
        notifyPropertyChanged(9);
    }

    public void setMainActButtonShowStatus(String mainActButtonShowStatus) {
        this.mainActButtonShowStatus = mainActButtonShowStatus;
        notifyPropertyChanged(12);
    }

    public void setPageStatus(int pageStatus) {
        this.pageStatus = pageStatus;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
        notifyPropertyChanged(22);
    }

    public void setScopeStatus(String scopeStatus) {
        this.scopeStatus = scopeStatus;
        notifyPropertyChanged(23);
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(24);
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
        // Id 30 is also the id that IncomeStatisticsVO's setTopTip passes.
        notifyPropertyChanged(30);
    }

    public void setTypeStatus(String typeStatus) {
        this.typeStatus = typeStatus;
        notifyPropertyChanged(34);
    }
}
