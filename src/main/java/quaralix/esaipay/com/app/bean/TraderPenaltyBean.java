/*
 * Holds one penalty record as flat fields. getPenaltyMoney and getReason substitute 0 and an empty
 * string for null, and every other getter returns its field unchanged.
 */
package quaralix.esaipay.com.app.bean;

public class TraderPenaltyBean {
    private String dateCreated;
    /**
     * Kept separately from dateCreated; nothing here derives one from the other, so the two can
     * disagree.
     */
    private String dateCreatedStr;
    private Double penaltyMoney;
    private String reason;
    private Object customerServiceId;
    private String id;
    private String penaltyBaseOn;

    public Object getCustomerServiceId() {
        return customerServiceId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateCreatedStr() {
        return dateCreatedStr;
    }

    public String getId() {
        return id;
    }

    public String getPenaltyBaseOn() {
        return penaltyBaseOn;
    }

    /**
     * The ternary mixes int and Double, so its type is double: null gives 0.0, and a value is
     * unboxed and then boxed again, with no NullPointerException.
     */
    public Double getPenaltyMoney() {
        return penaltyMoney == null ? 0 : penaltyMoney;
    }

    public String getReason() {
        // Never returns null, so callers can use the text without a null check; a stored empty
        // string and a missing value look the same.
        return reason == null ? "" : reason;
    }


    public void setCustomerServiceId(Object customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateCreatedStr(String dateCreatedStr) {
        this.dateCreatedStr = dateCreatedStr;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setPenaltyBaseOn(String penaltyBaseOn) {
        this.penaltyBaseOn = penaltyBaseOn;
    }

    public void setPenaltyMoney(Double penaltyMoney) {
        this.penaltyMoney = penaltyMoney;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
