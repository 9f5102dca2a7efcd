/*
 * Holds one page of an order list response: the outer object carries a PayloadBean, which carries
 * paging counters, limit flags and a list of ElementListBean entries, one per order. Values go in
 * through setters and come out through getters, and only two ElementListBean getters compute
 * anything: they replace a missing value with a default. Most fields are boxed types, so any of
 * them may be null until set, and callers that unbox them must check first.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class NotLoginOrderListData extends BaseBean {

    /**
     * Null until setPayload is called; getPayload returns it as stored, so callers must check for
     * null before reaching the page fields.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Page of orders plus paging state; the counters are Integer, so an unset page number or total
     * reads back as null rather than 0.
     */
    public static class PayloadBean {
        private Integer currentPageNum;
        private Integer currentPageSize;
        /**
         * Stored and returned as the same list reference with no copy, so changes made through the
         * getter alter this payload; may be null.
         */
        private List<ElementListBean> elementList;
        /**
         * Boxed Boolean that isIsReachedUnfinishedLimit returns unchanged, so an unset value comes
         * back null, and unboxing it in a condition throws NullPointerException.
         */
        private Boolean isReachedUnfinishedLimit;
        private String limitType;
        private Integer totalElements;
        private Integer totalPages;
        private String workerOrderListType;

        public Integer getCurrentPageNum() {
            return currentPageNum;
        }

        public Integer getCurrentPageSize() {
            return currentPageSize;
        }

        public List<ElementListBean> getElementList() {
            return elementList;
        }

        public String getLimitType() {
            return limitType;
        }

        public Integer getTotalElements() {
            return totalElements;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public String getWorkerOrderListType() {
            return workerOrderListType;
        }

        public Boolean isIsReachedUnfinishedLimit() {
            return isReachedUnfinishedLimit;
        }

        public void setCurrentPageNum(Integer currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setCurrentPageSize(Integer currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        public void setElementList(List<ElementListBean> elementList) {
            this.elementList = elementList;
        }

        public void setIsReachedUnfinishedLimit(Boolean isReachedUnfinishedLimit) {
            this.isReachedUnfinishedLimit = isReachedUnfinishedLimit;
        }

        public void setLimitType(String limitType) {
            this.limitType = limitType;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        public void setWorkerOrderListType(String workerOrderListType) {
            this.workerOrderListType = workerOrderListType;
        }

        /**
         * One order entry. Primitive cost defaults to 0.0 when never set, while every other field
         * is a boxed type or reference that stays null until set.
         */
        public static class ElementListBean {
            /**
             * Primitive double, so getCost never returns null; an absent value and a real zero
             * both read as 0.0.
             */
            private double cost;
            private String customerAddress;
            /**
             * Boxed, unlike cost, so getDistance can return null.
             */
            private Double distance;
            private String elevator;
            private String floor;
            private Integer goodsCount;
            private String goodsTitle;
            private String hopeHomeTime;
            private Integer locksmithOrderStatus;
            private String orderPicUrl;
            private String orderSettleType;
            private String orderType;
            private String payOrderId;
            private Boolean praise;
            private Integer quotedRemainingPlaces;
            private String serviceItemName;
            /**
             * The array reference is kept and handed back as is, so editing the returned array
             * edits this entry's stored steps.
             */
            private String[] serviceProcesses;
            private String tradeOrderId;
            private Boolean urgent;

            /**
             * Accepts any Object, so getWaitAcceptOrderId gives back whatever type was stored, and
             * callers must check it before casting.
             */
            public void setWaitAcceptOrderId(Object waitAcceptOrderId) {
                this.waitAcceptOrderId = waitAcceptOrderId;
            }

            private Object waitAcceptOrderId;
            private Boolean workerViewOrder;

            public double getCost() {
                return cost;
            }

            public String getCustomerAddress() {
                return customerAddress;
            }

            /**
             * Returns the boxed value as stored; assigning it to a double when it is unset throws
             * NullPointerException.
             */
            public Double getDistance() {
                return distance;
            }

            public String getElevator() {
                return elevator;
            }

            public String getFloor() {
                return floor;
            }

            public Integer getGoodsCount() {
                return goodsCount;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getHopeHomeTime() {
                return hopeHomeTime;
            }

            public Integer getLocksmithOrderStatus() {
                return locksmithOrderStatus;
            }

            public String getOrderPicUrl() {
                return orderPicUrl;
            }

            public String getOrderSettleType() {
                return orderSettleType;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            /**
             * Because null maps to -1, a caller cannot tell a stored -1 from a missing value: a
             * stored 3 reads as 3, while both null and a stored -1 read as -1.
             */
            public Integer getQuotedRemainingPlaces() {
                // -1 when no value was given
                return quotedRemainingPlaces == null ? -1 : quotedRemainingPlaces;
            }

            public String getServiceItemName() {
                return serviceItemName;
            }

            public String[] getServiceProcesses() {
                return serviceProcesses;
            }

            public String getTradeOrderId() {
                return tradeOrderId;
            }

            public Object getWaitAcceptOrderId() {
                return waitAcceptOrderId;
            }

            /**
             * Never returns null: a null field reads as false, and true and false read as
             * themselves, so callers may unbox the result directly.
             */
            public Boolean getWorkerViewOrder() {
                return workerViewOrder != null && workerViewOrder;
            }

            /**
             * Unlike getWorkerViewOrder, this and isUrgent return the stored Boolean unchanged, so
             * both can return null.
             */
            public Boolean isPraise() {
                return praise;
            }

            public Boolean isUrgent() {
                return urgent;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public void setCustomerAddress(String customerAddress) {
                this.customerAddress = customerAddress;
            }

            public void setDistance(Double distance) {
                this.distance = distance;
            }

            public void setElevator(String elevator) {
                this.elevator = elevator;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public void setGoodsCount(Integer goodsCount) {
                this.goodsCount = goodsCount;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public void setHopeHomeTime(String hopeHomeTime) {
                this.hopeHomeTime = hopeHomeTime;
            }

            public void setLocksmithOrderStatus(Integer locksmithOrderStatus) {
                this.locksmithOrderStatus = locksmithOrderStatus;
            }

            public void setOrderPicUrl(String orderPicUrl) {
                this.orderPicUrl = orderPicUrl;
            }

            public void setOrderSettleType(String orderSettleType) {
                this.orderSettleType = orderSettleType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public void setPraise(Boolean praise) {
                this.praise = praise;
            }

            /**
             * Accepts null, which getQuotedRemainingPlaces later turns into -1.
             */
            public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
                this.quotedRemainingPlaces = quotedRemainingPlaces;
            }

            public void setServiceItemName(String serviceItemName) {
                this.serviceItemName = serviceItemName;
            }

            public void setServiceProcesses(String[] serviceProcesses) {
                this.serviceProcesses = serviceProcesses;
            }

            public void setTradeOrderId(String tradeOrderId) {
                this.tradeOrderId = tradeOrderId;
            }

            public void setUrgent(Boolean urgent) {
                this.urgent = urgent;
            }

            /**
             * Storing null here is allowed; the getter still reports false for it.
             */
            public void setWorkerViewOrder(Boolean workerViewOrder) {
                this.workerViewOrder = workerViewOrder;
            }
        }
    }
}
