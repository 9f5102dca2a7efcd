/*
 * Turns one page of a nearby-order list payload into display rows and holds each row's state for
 * the view. transform walks the payload's elements and copies the raw order fields through the
 * setters. It then derives the display texts (order-type label, visit-time text, distance text,
 * elevator text) and the autoTakeOrder, quote and takeOrder flags from those copied fields, so the
 * raw values must be set first. The derived values are computed once, in transform, and later
 * setter calls on the raw fields do not recompute them.
 */
package quaralix.esaipay.com.app.vo;

import android.text.TextUtils;

import common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseVO;
import quaralix.esaipay.com.app.bean.MoreOrderListBean;

public class NearbyOrderVO extends BaseVO {
    /**
     * Page the row came from; transform copies it from the payload, so every row of one call
     * shares it. The getter reads null as 0.
     */
    private Integer  currentPageNum;
    private boolean urgent;
    /**
     * transform stores 0 when the element omits this or the limit below, but the getters return
     * whatever is stored, so a null set directly stays null.
     */
    private Integer  quotedRemainingPlaces;
    private Integer  quotedNumberLimit;
    private boolean praise;
    private String[] serviceItemName;
    private String goodsTitle;
    private String cost;
    private List<String> serviceProcesses;
    private String payOrderId;
    private String tradeOrderId;
    private String floor;
    private String goodsCount;
    private String customerAddress;
    private String orderPicUrl;
    private String orderSettleType;
    /**
     * Compared in transform with "1" and "3", together with limitType, to set takeOrder and quote.
     */
    private String locksmithOrderStatus;
    private String elevator;
    private String orderType;
    private String hopeHomeTime;
    /**
     * Boxed so a missing value can be held; getDistance and transform treat null as 0, and any
     * value of 0 or less is shown as a placeholder distance text.
     */
    private Double distance;
    /**
     * These four display texts are filled by transform from elevator, orderType, hopeHomeTime and
     * distance, and are not refreshed when those raw fields change.
     */
    private String elevatorStr;
    private String orderTypeStr;
    private String hopeHomeTimeStr;
    private String distanceStr;
    /**
     * Comes from the payload rather than the element; quote and takeOrder are only true when it
     * equals "None".
     */
    private String limitType;
    private boolean takeOrder;
    private boolean quote;
    /**
     * True only when orderSettleType equals "AUTO_WITHDRAW".
     */
    private boolean autoTakeOrder;
    /**
     * Taken from the element's worker-view value in transform.
     */
    private boolean isSeen;

    public Integer getCurrentPageNum() {
        // Unboxes to 0 when no page number was set, so callers never receive null.
        return currentPageNum == null ? 0 : currentPageNum;
    }

    public void setCurrentPageNum(Integer currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public String[] getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String[] serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public Integer getQuotedNumberLimit() {
        return quotedNumberLimit;
    }

    public void setQuotedNumberLimit(Integer quotedNumberLimit) {
        this.quotedNumberLimit = quotedNumberLimit;
    }

    public Integer getQuotedRemainingPlaces() {
        return quotedRemainingPlaces;
    }

    public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
        this.quotedRemainingPlaces = quotedRemainingPlaces;
    }

    public Double getDistance() {
        // A null distance reads as 0.0, so callers never receive null.
        return distance == null ? 0 : distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getOrderSettleType() {
        return orderSettleType;
    }

    public void setOrderSettleType(String orderSettleType) {
        this.orderSettleType = orderSettleType;
    }

    public String getLocksmithOrderStatus() {
        return locksmithOrderStatus;
    }

    public void setLocksmithOrderStatus(String locksmithOrderStatus) {
        this.locksmithOrderStatus = locksmithOrderStatus;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public boolean isTakeOrder() {
        return takeOrder;
    }

    public void setTakeOrder(boolean takeOrder) {
        this.takeOrder = takeOrder;
    }

    public boolean isAutoTakeOrder() {
        return autoTakeOrder;
    }

    public void setAutoTakeOrder(boolean autoTakeOrder) {
        this.autoTakeOrder = autoTakeOrder;
    }

    public boolean isQuote() {
        return quote;
    }

    public void setQuote(boolean quote) {
        this.quote = quote;
    }

    public String getLimitType() {
        return limitType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public String getElevatorStr() {
        return elevatorStr;
    }

    public void setElevatorStr(String elevatorStr) {
        this.elevatorStr = elevatorStr;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public String getHopeHomeTimeStr() {
        return hopeHomeTimeStr;
    }

    public void setHopeHomeTimeStr(String hopeHomeTimeStr) {
        this.hopeHomeTimeStr = hopeHomeTimeStr;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    public List<String> getServiceProcesses() {
        return serviceProcesses;
    }

    public void setServiceProcesses(List<String> serviceProcesses) {
        this.serviceProcesses = serviceProcesses;
    }

    public String getOrderPicUrl() {
        return orderPicUrl;
    }

    public void setOrderPicUrl(String orderPicUrl) {
        this.orderPicUrl = orderPicUrl;
    }

    public NearbyOrderVO() {
        // Starts the visit-time text as an empty string rather than null, so a row not built by
        // transform still yields a non-null value.
        this.hopeHomeTimeStr = "";
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getHopeHomeTime() {
        return hopeHomeTime;
    }

    public void setHopeHomeTime(String hopeHomeTime) {
        this.hopeHomeTime = hopeHomeTime;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getTradeOrderId() {
        return tradeOrderId;
    }

    public void setTradeOrderId(String tradeOrderId) {
        this.tradeOrderId = tradeOrderId;
    }

    /**
     * Builds one VO per element, in list order. The page number and limitType come from the
     * payload and are copied into every row. payloadBean must be non-null; a null element list
     * gives no rows.
     */
    public static List<NearbyOrderVO> transform(MoreOrderListBean.PayloadBean payloadBean) {
        ArrayList<NearbyOrderVO> nearbyOrderList = new ArrayList<>();
        // A null element list returns the empty list before the loop can fail on it.
        if (payloadBean.getElementList() == null) {
            return nearbyOrderList;
        }
        for (MoreOrderListBean.PayloadBean.MoreOrderList moreOrderList : payloadBean.getElementList()) {
            NearbyOrderVO nearbyOrderVO = new NearbyOrderVO();
            nearbyOrderVO.setCurrentPageNum(payloadBean.getCurrentPageNum());
            nearbyOrderVO.setPayOrderId(moreOrderList.getPayOrderId());
            nearbyOrderVO.setTradeOrderId(moreOrderList.getTradeOrderId());

            nearbyOrderVO.setGoodsCount(moreOrderList.getGoodsCount());
            nearbyOrderVO.setCustomerAddress(moreOrderList.getCustomerAddress());
            nearbyOrderVO.setElevator(moreOrderList.getElevator());
            nearbyOrderVO.setFloor(moreOrderList.getFloor());
            // A missing distance becomes 0, which the distance-text step below turns into the
            // placeholder.
            nearbyOrderVO.setDistance(moreOrderList.getDistance() == null ? 0 : moreOrderList.getDistance());
            nearbyOrderVO.setHopeHomeTime(moreOrderList.getHopeHomeTime());
            nearbyOrderVO.setGoodsTitle(moreOrderList.getGoodsTitle());
            // Comma-separated names become an array, e.g. "a,b" gives ["a","b"]; null or empty
            // text stores null, not an empty array.
            nearbyOrderVO.setServiceItemName(TextUtils.isEmpty(moreOrderList.getServiceItemName()) ? null : moreOrderList.getServiceItemName().split(","));
            nearbyOrderVO.setOrderType(moreOrderList.getOrderType());
            nearbyOrderVO.setServiceProcesses(moreOrderList.getServiceProcesses());
            nearbyOrderVO.setFloor(moreOrderList.getFloor());
            // A null praise or urgent value from the element becomes false, so the primitive
            // fields can hold it.
            nearbyOrderVO.setPraise(moreOrderList.getPraise() == null ? false : moreOrderList.getPraise());
            nearbyOrderVO.setLimitType(payloadBean.getLimitType());
            nearbyOrderVO.setLocksmithOrderStatus(moreOrderList.getLocksmithOrderStatus());
            nearbyOrderVO.setOrderSettleType(moreOrderList.getOrderSettleType());
            nearbyOrderVO.setUrgent(moreOrderList.getUrgent() == null ? false : moreOrderList.getUrgent());
            // Both quote counts default to 0 when the element leaves them out.
            nearbyOrderVO.setQuotedRemainingPlaces(moreOrderList.getQuotedRemainingPlaces() == null ? 0 : moreOrderList.getQuotedRemainingPlaces());
            nearbyOrderVO.setQuotedNumberLimit(moreOrderList.getQuotedNumberLimit() == null ? 0 : moreOrderList.getQuotedNumberLimit());
            // Trailing zeros are removed from the cost through CommonUtils; if that yields null,
            // the cost is set to "0".
            nearbyOrderVO.setCost(CommonUtils.stripTrailingZeros(moreOrderList.getCost()) == null ? "0" : CommonUtils.stripTrailingZeros(moreOrderList.getCost()));
            nearbyOrderVO.setOrderPicUrl(moreOrderList.getOrderPicUrl());
            nearbyOrderVO.setSeen(moreOrderList.getWorkerViewOrder());
            // Only "Fixed", "Quoted" and "Reward" get a label; any other order type leaves
            // orderTypeStr null.
            if (TextUtils.equals("Fixed", nearbyOrderVO.getOrderType())) {
                nearbyOrderVO.setOrderTypeStr("一口价");
            } else if (TextUtils.equals("Quoted", nearbyOrderVO.getOrderType())) {
                nearbyOrderVO.setOrderTypeStr("报价");
            } else if (TextUtils.equals("Reward", nearbyOrderVO.getOrderType())) {
                nearbyOrderVO.setOrderTypeStr("悬赏");
            }
            // An empty or missing visit time shows a fixed prompt text; otherwise the raw time
            // text is shown unchanged.
            if (TextUtils.isEmpty(nearbyOrderVO.getHopeHomeTime())) {
                nearbyOrderVO.setHopeHomeTimeStr("接单后与业主预约");
            } else {
                nearbyOrderVO.setHopeHomeTimeStr(nearbyOrderVO.getHopeHomeTime());
            }
            nearbyOrderVO.autoTakeOrder = StringUtils.isEqual(nearbyOrderVO.orderSettleType, "AUTO_WITHDRAW");
            // Both flags need limitType "None"; status "3" sets quote and status "1" sets
            // takeOrder, so at most one of them is true for a row.
            nearbyOrderVO.quote = TextUtils.equals(nearbyOrderVO.locksmithOrderStatus, "3") && TextUtils.equals(nearbyOrderVO.limitType, "None");
            nearbyOrderVO.takeOrder = TextUtils.equals(nearbyOrderVO.locksmithOrderStatus, "1") && TextUtils.equals(nearbyOrderVO.limitType, "None");

            // Reads the field directly because the earlier setter call already replaced null with
            // 0. A distance of 2.5 gives the fixed prefix followed by "2.5km"; 0 or less gives
            // "-.--km".
            if (nearbyOrderVO.distance <= 0) {
                nearbyOrderVO.setDistanceStr("-.--km");
            } else {
                nearbyOrderVO.setDistanceStr(new StringBuilder("距您约").append(nearbyOrderVO.distance).append("km").toString());
            }
            // "Normal_Elevator" gets the has-elevator label. "No_Elevator" gets the no-elevator
            // label, and when floor is present the floor and a floor suffix are appended, e.g.
            // floor "5" adds "5" then the suffix. Any other elevator value leaves elevatorStr
            // null.
            if (TextUtils.equals(nearbyOrderVO.elevator, "Normal_Elevator")) {
                nearbyOrderVO.setElevatorStr("有电梯");
            } else if (TextUtils.equals(nearbyOrderVO.elevator, "No_Elevator")) {
                if (StringUtils.isEmpty(nearbyOrderVO.floor)) {
                    nearbyOrderVO.setElevatorStr("无电梯");
                } else {
                    nearbyOrderVO.setElevatorStr(new StringBuilder("无电梯").append(nearbyOrderVO.floor).append("层").toString());
                }
            }

            nearbyOrderList.add(nearbyOrderVO);
        }
        return nearbyOrderList;
    }
}
