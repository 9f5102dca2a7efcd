package quaralix.esaipay.com.app.bean;

/**
 * Groups four strings for a visit-time submission: a time-tab code, a reason for not submitting a
 * time, a date and a time of day. The class extends nothing, and each getter returns the stored
 * value or null.
 */
public class RegisrterInfor {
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
     * subDate and timeDetail are separate strings, so a caller who needs a full date-time must
     * join them.
     */
    public String getTimeDetail() {
        return timeDetail;
    }

    public void setTimeDetail(String timeDetail) {
        this.timeDetail = timeDetail;
    }
}
