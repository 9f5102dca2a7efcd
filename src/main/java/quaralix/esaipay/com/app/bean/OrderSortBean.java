/*
 * Holds one sort option with a title, a sort type String and a checked flag, built through one of
 * three constructors.
 */
package quaralix.esaipay.com.app.bean;

public class OrderSortBean {
    private String title; // 标题
    private String sortType;
    private boolean isChecked;

    /**
     * Leaves title and sortType null and isChecked false.
     */
    public OrderSortBean() {
    }

    public String getSortType() {
        return sortType;
    }

    public String getTitle() {

        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves isChecked false; only the three-argument constructor sets it.
     */
    public OrderSortBean(String title, String sortType) {
        this.title = title;
        this.sortType = sortType;
    }

    public OrderSortBean(String title, String sortType, boolean isChecked) {
        this.title = title;
        this.sortType = sortType;
        this.isChecked = isChecked;
    }
}
