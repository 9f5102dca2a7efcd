/*
 * Holds invitation counts and revenue figures as plain fields with getters and setters and no
 * logic; every field is primitive, so anything never set reads as 0.
 */
package quaralix.esaipay.com.app.bean;

/**
 * 我的邀请
 */
public class MyInvitation {
    private int indirectInvitedNum;//间接邀请数量
    private int invitedNum;//直接邀请数量
    /**
     * The revenue and withdrawable amounts are longs, so they hold whole numbers only with no
     * fractional part, and their range goes far beyond the int range of the two invitation counts.
     */
    private long revenueMonth;//本月
    private long revenueToday;//今日
    private long revenueTotal;//总数
    private long withdrawMoney;//可提现金额

    public int getIndirectInvitedNum() {
        return indirectInvitedNum;
    }

    public int getInvitedNum() {
        return invitedNum;
    }

    public long getRevenueMonth() {
        return revenueMonth;
    }

    public long getRevenueToday() {
        return revenueToday;
    }

    public long getRevenueTotal() {
        return revenueTotal;
    }

    public long getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setIndirectInvitedNum(int indirectInvitedNum) {
        this.indirectInvitedNum = indirectInvitedNum;
    }

    public void setInvitedNum(int invitedNum) {
        this.invitedNum = invitedNum;
    }

    public void setRevenueMonth(long revenueMonth) {
        this.revenueMonth = revenueMonth;
    }

    public void setRevenueToday(long revenueToday) {
        this.revenueToday = revenueToday;
    }

    public void setRevenueTotal(long revenueTotal) {
        this.revenueTotal = revenueTotal;
    }

    public void setWithdrawMoney(long withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }
}
