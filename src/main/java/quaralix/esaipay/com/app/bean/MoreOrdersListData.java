/*
 * Models a paged order-list response that declares its own code, message, timestamp and payload
 * fields rather than inheriting them. The payload and its ElementListBean entries use primitives
 * for counts, flags, cost and distance, so any value never set reads as 0, 0.0 or false, unlike
 * the boxed fields of MoreOrderListBean. Four entry fields are typed Object and serviceProcesses
 * is a wildcard list, so callers must check runtime types before casting. Getters return stored
 * references as they are, so lists and nested objects are shared with whoever set them.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class MoreOrdersListData {

    private String code;
    private String msg;
    /**
     * Null until setPayload runs; check it before reading any paging data.
     */
    private PayloadBean payload;
    private String responseAt;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public String getResponseAt() {
        return responseAt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public void setResponseAt(String responseAt) {
        this.responseAt = responseAt;
    }

    public static class PayloadBean {

        /**
         * Paging values are ints, so an unset page number, size or total reads as 0; a 0 from
         * getTotalPages cannot be told apart from a missing value.
         */
        private int currentPageNum;
        private int currentPageSize;
        private int totalElements;
        private int totalPages;
        /**
         * A primitive boolean, so unlike the boxed flag in MoreOrderListBean.PayloadBean,
         * isReachedUnfinishedLimit never returns null, and an unset value reads as false.
         */
        private boolean reachedUnfinishedLimit;
        private String limitType;
        private List<ElementListBean> elementList;

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public int getCurrentPageSize() {
            return currentPageSize;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public boolean isReachedUnfinishedLimit() {
            return reachedUnfinishedLimit;
        }

        public String getLimitType() {
            return limitType;
        }

        public List<ElementListBean> getElementList() {
            // Returns the stored list itself, or null if none was set.
            return elementList;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setCurrentPageSize(int currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setReachedUnfinishedLimit(boolean reachedUnfinishedLimit) {
            this.reachedUnfinishedLimit = reachedUnfinishedLimit;
        }

        public void setLimitType(String limitType) {
            this.limitType = limitType;
        }

        public void setElementList(List<ElementListBean> elementList) {
            this.elementList = elementList;
        }

        public static class ElementListBean {

            private String tradeOrderId;
            private String orderType;
            private String serviceItemName;
            /**
             * cost and distance are doubles, and locksmithOrderStatus and goodsCount are ints, so
             * they work in arithmetic directly but read 0 or 0.0 when unset. Binary floating point
             * holds decimal amounts only approximately: 0.1 + 0.2 yields 0.30000000000000004.
             */
            private double cost;
            private int locksmithOrderStatus;
            private String customerAddress;
            private double distance;
            private String goodsTitle;
            private int goodsCount;
            private String payOrderId;
            /**
             * floor, elevator, orderSettleType and waitAcceptOrderId are untyped. A caller must
             * test with instanceof before casting, because a wrong cast throws ClassCastException.
             */
            private Object floor;
            private Object elevator;
            private Object orderSettleType;
            private Object waitAcceptOrderId;
            /**
             * praise and urgent are primitives and read false when unset, whereas the entry type
             * in MoreOrderListBean can return null for both.
             */
            private boolean praise;
            private String hopeHomeTime;
            private boolean urgent;
            /**
             * Wildcard element type: through this reference, elements can be read only as Object,
             * and nothing except null can be added.
             */
            private List<?> serviceProcesses;

            public String getTradeOrderId() {
                return tradeOrderId;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getServiceItemName() {
                return serviceItemName;
            }

            public double getCost() {
                return cost;
            }

            public int getLocksmithOrderStatus() {
                return locksmithOrderStatus;
            }

            public String getCustomerAddress() {
                return customerAddress;
            }

            public double getDistance() {
                return distance;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public Object getFloor() {
                return floor;
            }

            public Object getElevator() {
                return elevator;
            }

            public Object getOrderSettleType() {
                return orderSettleType;
            }

            public Object getWaitAcceptOrderId() {
                return waitAcceptOrderId;
            }

            public boolean isPraise() {
                return praise;
            }

            public String getHopeHomeTime() {
                return hopeHomeTime;
            }

            public boolean isUrgent() {
                return urgent;
            }

            /**
             * Returns the stored list instance, or null when it was never set.
             */
            public List<?> getServiceProcesses() {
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

            public void setCost(double cost) {
                this.cost = cost;
            }

            public void setLocksmithOrderStatus(int locksmithOrderStatus) {
                this.locksmithOrderStatus = locksmithOrderStatus;
            }

            public void setCustomerAddress(String customerAddress) {
                this.customerAddress = customerAddress;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public void setFloor(Object floor) {
                this.floor = floor;
            }

            public void setElevator(Object elevator) {
                this.elevator = elevator;
            }

            public void setOrderSettleType(Object orderSettleType) {
                this.orderSettleType = orderSettleType;
            }

            public void setWaitAcceptOrderId(Object waitAcceptOrderId) {
                this.waitAcceptOrderId = waitAcceptOrderId;
            }

            public void setPraise(boolean praise) {
                this.praise = praise;
            }

            public void setHopeHomeTime(String hopeHomeTime) {
                this.hopeHomeTime = hopeHomeTime;
            }

            public void setUrgent(boolean urgent) {
                this.urgent = urgent;
            }

            public void setServiceProcesses(List<?> serviceProcesses) {
                this.serviceProcesses = serviceProcesses;
            }
        }
    }
}
