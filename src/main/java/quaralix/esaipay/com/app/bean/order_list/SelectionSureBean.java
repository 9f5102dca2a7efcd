/*
 * Holds the filter and sort choices for an order list as string codes plus a list of category ids.
 * Each field has a plain getter and setter, and nothing checks or converts the values. Every field
 * except categoryIds starts null, so callers must read null as "not chosen". The class is
 * Serializable, so the whole object can be written out in one piece, but only if the list passed
 * to setCategoryIds is serializable too.
 */
package quaralix.esaipay.com.app.bean.order_list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择的条件
 */
public class SelectionSureBean implements Serializable {
    /**
     * quoteStatus : 1
     * priceValue : 1
     * sortType : 1
     * minPrice : 0
     * maxPrice : 0
     * distance : 1
     * distanceLessThan : 0
     * categoryIds : []
     */
    //报价的类型【未报价,未报价但看过订单,已报价】
    private String quoteStatus;
    //价格区间  0 不限  1 0-100  2 100-200  3  200-400 4  400 以上
    private String priceValue;
    //排序 1 按时从新到旧   2 博价从低到高  3 报价从高到低
    private String sortType;

    /**
     * Kept as text, like maxPrice; nothing here parses it or checks it against maxPrice or
     * priceValue.
     */
    private String minPrice;

    private String maxPrice;
    //距离选项  1 全城  2 小于
    private String distance;

    /**
     * Linked to the distance code only by name; setting distance to another option does not clear
     * it.
     */
    private String distanceLessThan;

    /**
     * Starts as an empty list, so getCategoryIds returns a non-null list until
     * setCategoryIds(null) is called.
     */
    private List<String> categoryIds = new ArrayList<>();

    /**
     * Stored apart from sortType; nothing in this class copies a value between them.
     */
    private String sortTypeOfFixed;
    private String sortTypeOfQuoted;

    public SelectionSureBean() {

    }

    /**
     * Sets only sortType; the other strings stay null and categoryIds stays empty.
     */
    public SelectionSureBean(String sortType) {
        this.sortType = sortType;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceLessThan() {
        return distanceLessThan;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public String getQuoteStatus() {
        return quoteStatus;
    }

    public String getSortType() {
        return sortType;
    }

    public String getSortTypeOfFixed() {
        return sortTypeOfFixed;
    }

    public String getSortTypeOfQuoted() {
        return sortTypeOfQuoted;
    }

    /**
     * Stores the caller's list itself, so later changes made through that reference show up here.
     */
    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceLessThan(String distanceLessThan) {
        this.distanceLessThan = distanceLessThan;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public void setQuoteStatus(String quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setSortTypeOfFixed(String sortTypeOfFixed) {
        this.sortTypeOfFixed = sortTypeOfFixed;
    }

    public void setSortTypeOfQuoted(String sortTypeOfQuoted) {
        this.sortTypeOfQuoted = sortTypeOfQuoted;
    }
}
