/*
 * Holds the same four strings as RegisrterInfor, a time-tab code, a reason for not submitting a
 * time, a date and a time of day, in a separate class. A change to either class leaves the other
 * as it is, and each getter returns the stored value, null included.
 */
package quaralix.esaipay.com.app.bean;

public class RegisrterInfor2 {
    private String timeTabCode;

    public String getTimeTabCode() {
        return timeTabCode;
    }

    public void setTimeTabCode(String timeTabCode) {
        this.timeTabCode = timeTabCode;
    }

    /**
     * 未提交时间原因
     */
    private String noSubTimeReason;
    /**
     * 预计上门时间:如2020-11-20
     */
    private String subDate;
    /**
     * 提交的时间 例如16:40
     */
    private String timeDetail;

    public String getNoSubTimeReason() {
        return noSubTimeReason;
    }

    public void setNoSubTimeReason(String noSubTimeReason) {
        this.noSubTimeReason = noSubTimeReason;
    }

    public String getSubDate() {
        return subDate;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    /**
     * The setters accept any string, null included, for each of the four fields.
     */
    public String getTimeDetail() {
        return timeDetail;
    }

    public void setTimeDetail(String timeDetail) {
        this.timeDetail = timeDetail;
    }
}
