/*
 * Holds one title-and-content row with an optional text color and copy flag. It is built through
 * one of four constructors or filled by setters afterwards.
 */
package quaralix.esaipay.com.app.bean.common;

public class DetailShowBean {

    public DetailShowBean() {
    }

    private String title;
    private String content;
    private String textColor;
    /**
     * isCopy stays false unless set by the boolean constructor or setCopy. textColor stays null
     * unless set by the three-string constructor or setTextColor.
     */
    private boolean isCopy;

    public String getContent() {
        return content;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DetailShowBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public DetailShowBean(String title, String content, String textColor) {
        this.title = title;
        this.content = content;
        this.textColor = textColor;
    }

    /**
     * Passing null as the last argument selects the String overload, since null cannot be a
     * boolean.
     */
    public DetailShowBean(String title, String content, boolean isCopy) {
        this.title = title;
        this.content = content;
        this.isCopy = isCopy;
    }
}
