/*
 * Holds one evaluation filter choice: an int key, a title, a count and a selection flag.
 */
package quaralix.esaipay.com.app.bean;

public class EvaluationTypeBean {
    private int key;
    private String title;
    private long number;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Not set by the constructor, so every new instance starts unselected (false) until
     * setSelected is called.
     */
    private boolean isSelected;

    /**
     * Key, title and number can also be changed later through their setters.
     */
    public EvaluationTypeBean(int key, String title, long number) {
        this.key = key;
        this.title = title;
        this.number = number;
    }


    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }
}
