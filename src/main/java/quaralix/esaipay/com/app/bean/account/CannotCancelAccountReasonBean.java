/*
 * Pairs a title string with a tip string. The no-argument constructor leaves both null until the
 * setters run, while the two-argument constructor sets both at once.
 */
package quaralix.esaipay.com.app.bean.account;

public class CannotCancelAccountReasonBean {
    private String title;
    private String tip;

    public CannotCancelAccountReasonBean() {
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CannotCancelAccountReasonBean(String title, String tip) {
        this.title = title;
        this.tip = tip;
    }
}
