/*
 * Holds the fields of one pending order: display texts for order type, price, distance, goods
 * count and button, plus the raw price and type code, service items, tags, an image link, page and
 * quota numbers, a pay order id and a seen flag. Members are plain setters and getters. Three
 * Integer getters never return null: the current page number reads 0 when missing, and both quote
 * counts read -1. The subscribe time reads "" when StringUtils.isEmpty judges it empty.
 */
package quaralix.esaipay.com.app.bean.order_list;

import common.util.StringUtils;

import java.util.List;

public class PendingOrderBean {

    private String orderTypeText;

    private String priceText;

    /**
     * The numeric price is kept apart from priceText. Setting one never updates the other, so both
     * must be set together to stay consistent.
     */
    private double price;//* 订单价格

    /**
     * Defaults to 0 when unset. The matching orderTypeText is a separate field with no link to
     * this code.
     */
    private int orderType;//* 订单类型

    private String priceTip;//* 价格后边的小提示

    private String distanceText;

    private String title;

    private String address;

    private String subscribeTime;

    /**
     * A primitive int, so an unset value reads 0, unlike the Integer quota fields, which read -1.
     */
    private int quotaQuotation;

    //* 服务项目
    private List<String> serviceItems;
    //* 标签项目
    private List<String> tags;
    //* 按钮文字
    private String buttonText;

    private String imageUrl;

    //* 订单数量的文案
    private String goodsNumberText;

    //* 剩余名额数量，为空时返回 -1
    private Integer quotedRemainingPlaces;

    //* 报价名额上限，为空时返回 -1
    private Integer quotedNumberLimit;

    //* 当前页码，为空时返回 0
    private Integer currentPageNum;

    //* 支付订单id
    private String payOrderId;

    /**
     * Defaults to false. It is read through isSeen() and changed through setSeen().
     */
    private boolean isSeen;

    public String getAddress() {
        return address;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Integer getCurrentPageNum() {
        // Maps a null field to 0, so unboxing the result cannot throw. For example, a bean whose
        // page was never set reports page 0.
        return currentPageNum == null ? 0 : currentPageNum;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public String getGoodsNumberText() {
        return goodsNumberText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderTypeText() {
        return orderTypeText;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPriceTip() {
        return priceTip;
    }

    public int getQuotaQuotation() {
        return quotaQuotation;
    }

    public Integer getQuotedNumberLimit() {
        // Null becomes the sentinel -1, while a stored 0 is returned as 0. Callers can therefore
        // tell "no limit given" from "limit of zero" by testing for -1.
        return quotedNumberLimit == null ? -1 : quotedNumberLimit;
    }

    public Integer getQuotedRemainingPlaces() {
        // Same rule as the limit: null reads -1, and any stored number, including 0, is returned
        // as is.
        return quotedRemainingPlaces == null ? -1 : quotedRemainingPlaces;
    }

    public List<String> getServiceItems() {
        // Returns the stored list reference itself. Changes a caller makes to it show up in this
        // bean, and the result is null if never set.
        return serviceItems;
    }

    public String getSubscribeTime() {
        // Substitutes "" only when StringUtils.isEmpty reports the stored value empty. Otherwise
        // the stored string is returned unchanged.
        return StringUtils.isEmpty(subscribeTime) ? "" : subscribeTime;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCurrentPageNum(Integer currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public void setGoodsNumberText(String goodsNumberText) {
        this.goodsNumberText = goodsNumberText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeText(String orderTypeText) {
        this.orderTypeText = orderTypeText;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public void setPriceTip(String priceTip) {
        this.priceTip = priceTip;
    }

    public void setQuotaQuotation(int quotaQuotation) {
        this.quotaQuotation = quotaQuotation;
    }

    /**
     * Stores null as given. Only the getter substitutes -1, so the field and the getter's result
     * differ while it is null.
     */
    public void setQuotedNumberLimit(Integer quotedNumberLimit) {
        this.quotedNumberLimit = quotedNumberLimit;
    }

    public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
        this.quotedRemainingPlaces = quotedRemainingPlaces;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    public void setServiceItems(List<String> serviceItems) {
        this.serviceItems = serviceItems;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
