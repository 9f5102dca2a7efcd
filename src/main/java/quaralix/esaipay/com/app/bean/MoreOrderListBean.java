/*
 * Models a paged order-list response on top of BaseBean, adding a payload, a response timestamp
 * and an int type that reads 0 until it is set. PayloadBean carries paging counts, limit flags and
 * a list of MoreOrderList entries, all boxed, so absent values stay null. Some getters replace
 * null with a default (false or 0) and others return the raw value, so callers must know which
 * getters can yield null before unboxing. Getters hand back stored references as they are, so the
 * list passed to setElementList is the same one getElementList returns.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class MoreOrderListBean extends BaseBean{
    private PayloadBean payload;
    private String responseAt;
    private int type;

    public PayloadBean getPayload() {
        return payload;
    }

    public String getResponseAt() {
        return responseAt;
    }

    public int getType() {
        return type;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public void setResponseAt(String responseAt) {
        this.responseAt = responseAt;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class PayloadBean {
        /**
         * Flags and counts are boxed (Boolean, Integer), so a missing value stays distinct from
         * false or 0 at the field level.
         */
        private Boolean ageUnMatched;
        private Boolean isReachedUnfinishedLimit;
        private Boolean prohibitionPush;

        private Integer currentPageNum;
        private Integer currentPageSize;
        private Integer totalElements;
        private Integer totalPages;
        private String limitType;
        private List<MoreOrderList> elementList;

        public Boolean getAgeUnMatched() {
            // Returns false when the field is null, so callers can unbox the result directly; an
            // unset field gives false, not a NullPointerException.
            return ageUnMatched==null?false:ageUnMatched;
        }

        public void setAgeUnMatched(Boolean ageUnMatched) {
            this.ageUnMatched = ageUnMatched;
        }

        /**
         * Unlike getAgeUnMatched, this returns the raw field. An unset value comes back as null,
         * and unboxing it into a boolean throws NullPointerException, so test for null first.
         */
        public Boolean getReachedUnfinishedLimit() {
            return isReachedUnfinishedLimit;
        }

        /**
         * The field keeps the is prefix but this accessor pair drops it, so
         * get/setReachedUnfinishedLimit read and write isReachedUnfinishedLimit.
         */
        public void setReachedUnfinishedLimit(Boolean reachedUnfinishedLimit) {
            isReachedUnfinishedLimit = reachedUnfinishedLimit;
        }

        public Boolean getProhibitionPush() {
            return prohibitionPush==null?false:prohibitionPush;
        }

        public void setProhibitionPush(Boolean prohibitionPush) {
            this.prohibitionPush = prohibitionPush;
        }

        /**
         * currentPageNum, currentPageSize and totalPages are returned raw and can be null; only
         * totalElements has a fallback.
         */
        public Integer getCurrentPageNum() {
            return currentPageNum;
        }

        public Integer getCurrentPageSize() {
            return currentPageSize;
        }

        public Integer getTotalElements() {
            // The ternary mixes int and Integer, so the non-null field is unboxed and the int
            // result is boxed again. A response without totalElements therefore reports 0, not
            // null.
            return totalElements==null?0:totalElements;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public String getLimitType() {
            return limitType;
        }

        public List<MoreOrderList> getElementList() {
            // Returns the stored list itself, which is null if none was set; changes made through
            // the returned list affect this payload.
            return elementList;
        }

        public void setCurrentPageNum(Integer currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setCurrentPageSize(Integer currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        public void setLimitType(String limitType) {
            this.limitType = limitType;
        }

        public void setElementList(List<MoreOrderList> elementList) {
            this.elementList = elementList;
        }

        /**
         * One order entry. Cost, goods count, floor and elevator are kept as Strings, so any
         * numeric use needs parsing first, for example with Double.parseDouble, which throws
         * NumberFormatException on non-numeric text.
         */
        public static class MoreOrderList {

            private String tradeOrderId;
            private String orderType;
            private String serviceItemName;
            private String cost;
            private String locksmithOrderStatus;
            private String customerAddress;
            /**
             * Nullable Double; unboxing it without a null check throws NullPointerException when
             * it is unset.
             */
            private Double distance;
            private String goodsTitle;
            private String goodsCount;
            private String hopeHomeTime;
            private String payOrderId;
            private String floor;
            private String elevator;
            private Boolean workerViewOrder;
            private Boolean urgent;
            private String orderSettleType;
            private String orderPicUrl;
            private Boolean praise;
            private Integer quotedRemainingPlaces;//剩余报价
            private Integer quotedNumberLimit;//限制报价
            /**
             * Null when unset; the getter returns the same list instance that was set.
             */
            private List<String> serviceProcesses;

            public String getTradeOrderId() {
                return tradeOrderId;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getServiceItemName() {
                return serviceItemName;
            }

            public String getCost() {
                return cost;
            }

            public String getLocksmithOrderStatus() {
                return locksmithOrderStatus;
            }

            public String getCustomerAddress() {
                return customerAddress;
            }

            public Double getDistance() {
                return distance;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getGoodsCount() {
                return goodsCount;
            }

            public String getHopeHomeTime() {
                return hopeHomeTime;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public String getFloor() {
                return floor;
            }

            public String getElevator() {
                return elevator;
            }

            public Boolean getWorkerViewOrder() {
                // Among the entry flags, only workerViewOrder falls back to false; urgent and
                // praise are returned raw and may be null.
                return workerViewOrder==null?false:workerViewOrder;
            }

            public Boolean getUrgent() {
                return urgent;
            }

            public String getOrderSettleType() {
                return orderSettleType;
            }

            public String getOrderPicUrl() {
                return orderPicUrl;
            }

            public Boolean getPraise() {
                return praise;
            }

            /**
             * Both quote counts are returned as raw Integer and can be null. Comparing two of them
             * with == compares references, which matches equal values only inside the small cached
             * Integer range.
             */
            public Integer getQuotedRemainingPlaces() {
                return quotedRemainingPlaces;
            }

            public Integer getQuotedNumberLimit() {
                return quotedNumberLimit;
            }

            public List<String> getServiceProcesses() {
                return serviceProcesses;
            }

            public void setTradeOrderId(String tradeOrderId) {
                this.tradeOrderId = tradeOrderId;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setServiceItemName(String serviceItemName) {
                this.serviceItemName = serviceItemName;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setLocksmithOrderStatus(String locksmithOrderStatus) {
                this.locksmithOrderStatus = locksmithOrderStatus;
            }

            public void setCustomerAddress(String customerAddress) {
                this.customerAddress = customerAddress;
            }

            public void setDistance(Double distance) {
                this.distance = distance;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public void setGoodsCount(String goodsCount) {
                this.goodsCount = goodsCount;
            }

            public void setHopeHomeTime(String hopeHomeTime) {
                this.hopeHomeTime = hopeHomeTime;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public void setElevator(String elevator) {
                this.elevator = elevator;
            }

            public void setWorkerViewOrder(Boolean workerViewOrder) {
                this.workerViewOrder = workerViewOrder;
            }

            public void setUrgent(Boolean urgent) {
                this.urgent = urgent;
            }

            public void setOrderSettleType(String orderSettleType) {
                this.orderSettleType = orderSettleType;
            }

            public void setOrderPicUrl(String orderPicUrl) {
                this.orderPicUrl = orderPicUrl;
            }

            public void setPraise(Boolean praise) {
                this.praise = praise;
            }

            public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
                this.quotedRemainingPlaces = quotedRemainingPlaces;
            }

            public void setQuotedNumberLimit(Integer quotedNumberLimit) {
                this.quotedNumberLimit = quotedNumberLimit;
            }

            public void setServiceProcesses(List<String> serviceProcesses) {
                this.serviceProcesses = serviceProcesses;
            }
        }
    }
}
