/*
 * Holds a content string, a checked flag and an int resource ID, with constructors that fill none,
 * one, two or all three of them.
 */
package quaralix.esaipay.com.app.bean;

/**
 * 单独选择的实体
 */
public class SimpleChooseBean {
    private String content;
    /**
     * Starts false unless the three-argument constructor sets it.
     */
    private boolean isChecked;
    /**
     * Left at 0 by the constructors that take no resource ID, so getResId returns 0 when no ID was
     * given.
     */
    private int resId;

    public SimpleChooseBean() {
    }

    public SimpleChooseBean(String content) {
        this.content = content;
    }

    public SimpleChooseBean(String content, int resId) {
        this.content = content;
        this.resId = resId;
    }

    public SimpleChooseBean(String content, boolean isChecked, int resId) {
        this.content = content;
        this.isChecked = isChecked;
        this.resId = resId;
    }

    public String getContent() {
        return content;
    }

    public int getResId() {
        return resId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
