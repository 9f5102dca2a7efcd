/*
 * Holds an order list read from JSON: a top-level count, a list of order records, and a bank-card
 * binding flag, each record carrying its own nested sub-orders and item lines. When the
 * `@SerializedName` annotation is honoured, Gson fills the fields straight from JSON keys by
 * reflection, so each field name is also its key. Callers then read the data through getters. Most
 * getters hand back the stored value unchanged, but a few turn null into a fixed default. No state
 * is shared between instances, and the code needs no call order beyond filling the fields before
 * reading them.
 */
package quaralix.esaipay.com.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level holder. Its three fields are independent: nothing here checks that `totalCount`
 * matches the size of `items`, so code that pages or counts should not assume they agree.
 */
public class SearchOrderList {

    /**
     * Primitive, so a missing or absent key leaves it at 0, and a real count of zero cannot be
     * told apart from a missing one.
     */
    private int totalCount;
    /**
     * Stays null when the key is absent or explicitly null, so callers must null-check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    private List<ItemsBean> items;
    /**
     * Boxed on purpose so the field can hold true, false or null; the getter collapses null into
     * false, and this field is unrelated to the identically named field inside each record.
     */
    private Boolean pingAnSubAccountBindBankCard;

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing elements through
     * the result changes this bean's contents.
     */
    public List<ItemsBean> getItems() {
        return items;
    }
    /**
     * 是否已绑定平安银行卡
     */
    public Boolean getPingAnSubAccountBindBankCard() {
        // Treats null as false: a null field gives false, and Boolean.TRUE unboxes to true. The
        // declared type is Boolean, but the result is never null, so callers can unbox it safely.
        return pingAnSubAccountBindBankCard != null && pingAnSubAccountBindBankCard;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show through
     * `getItems`.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Accepts null; after `set(null)` the getter still answers false rather than null.
     */
    public void setPingAnSubAccountBindBankCard(Boolean pingAnSubAccountBindBankCard) {
        this.pingAnSubAccountBindBankCard = pingAnSubAccountBindBankCard;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One order record from `items`. Primitive fields default to 0 or false when their key is
     * missing, while the boxed, array, list and Object fields stay null. Only `getQuotedPrice`,
     * `getQuotedRemainingPlaces` and `getPingAnSubAccountBindBankCard` replace null with a
     * default; every other getter can pass null straight through.
     */
    public static class ItemsBean {

        /**
         * Numeric codes whose meanings are not defined in this class; an absent key reads as 0,
         * which may collide with a real code 0.
         */
        private int orderType;
        private int serviceType;
        private String orderPicUrl;
        private String locksmithID;
        private String toDoRemark;
        private String currentLocksmithID;
        private int serviceProblem;
        /**
         * Boxed, unlike the other numeric fields, so it can be null; `getDistance` returns that
         * null as is, and unboxing it at a call site would throw NullPointerException.
         */
        private Double distance;
        private int orderStatus;
        private int serviceStatus;
        private String subscribeTime;
        private String customerName;
        private boolean appointmentSucceed;
        /**
         * Typed Object, so any JSON value fits; with Gson's default settings a number arrives as
         * Double, a string as String, and an object as a map.
         */
        private Object sLocksmithID;
        /**
         * The field name, prefix included, is the JSON key, so renaming it to drop `is` would
         * silently stop it being filled; its accessors are `isNeedRepair` and `setNeedRepair`.
         */
        private boolean isNeedRepair;
        private double cost;
        /**
         * Boxed Boolean without a default in its getter, so callers can receive null and must not
         * unbox it blindly.
         */
        private Boolean changeWorker;
        private int extensionPayStatus;
        /**
         * Kept as Object rather than a typed time value, so callers must check the runtime type
         * before using it.
         */
        private Object extensionPayFinishTime;
        /**
         * Held as a double, although its name suggests a count; a JSON integer such as 3 reads
         * back as 3.0.
         */
        private double orderCount;
        private int quotedCount;
        private int quotedProcessState;
        private double factoryCost;
        private boolean isFactoryUrgent;
        private boolean isAutoWithdraw;
        private long orderAppointmentID;
        private String payOrderID;
        private String orderProgressId;
        /**
         * Starts with an upper-case letter, and the key match is case-sensitive under Gson's
         * default naming, so the JSON must use this exact capitalisation.
         */
        private String AutoWithdrawPaymentId;
        private boolean isDistribute;
        private boolean isPayForLocksmith;
        private String orderSettleType;
        private boolean isPromoteHighOpinion;
        /**
         * Object-typed like the other loosely typed fields here, so no conversion is done; the
         * caller decides how to read it.
         */
        private Object orderRefuseRefunceTime;
        private double rewardOrderRealCose;
        private Object showCountDowninfo;
        private String showCountDownTime;
        /**
         * An int, not a boolean, despite the `is` prefix, so callers compare it against numeric
         * values and its getter is `getIsShowCountDown`.
         */
        private int isShowCountDown;
        private String customerPhoneExtension;
        private String customerPhone;
        private int limitType;
        private int constructionStatus;
        /**
         * Boxed so that a missing value stays null; `getQuotedRemainingPlaces` turns that null
         * into -1.
         */
        private Integer quotedRemainingPlaces;
        /**
         * Boxed so that a missing value stays null; `getQuotedPrice` turns that null into 0.
         */
        private Double quotedPrice;
        private boolean isAutoWithdrawFailed;
        private String elevator;
        private String floor;
        private String address;
        private int confirmStatus;
        /**
         * Filled from a JSON array of strings; it stays null when the key is absent.
         */
        private String[] serviceProcesses;
        /**
         * Nested sub-orders of this record, each mapped to `OrderListBean`; null when absent.
         */
        private List<OrderListBean> orderList;
        /**
         * Reuses a nested type of `OrderListNew`, so changes to that type change how this key is
         * read.
         */
        private OrderListNew.DataBean.PickUpGoodsResult pickUpGoodsResult;
        private boolean settlementPending;
        /**
         * Null when the key is absent; the three time strings inside it are not parsed.
         */
        private ServiceState serviceState;
        /**
         * Reuses a nested type of `OrderDetailByPayOrderID` for this key.
         */
        private OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean runingFeeExtension;
        private int type;
        private int locksmithOrderStatus;
        /**
         * Record-level copy of the flag, separate from the top-level one; the two are never
         * synchronised here.
         */
        private Boolean pingAnSubAccountBindBankCard;
        /**
         * Has a getter but no setter, so it is set only by deserialisation from the key
         * `isBindBankCardOfPingAn`; absent means false. Nothing links it to the boxed flag above.
         */
        private boolean isBindBankCardOfPingAn;

        /**
         * Reads the raw primitive, so an absent key reads as false.
         */
        public boolean isBindBankCardOfPingAn() {
            return isBindBankCardOfPingAn;
        }

        public String getAddress() {
            return address;
        }

        public String getAutoWithdrawPaymentId() {
            return AutoWithdrawPaymentId;
        }

        /**
         * May return null when the key was absent or null.
         */
        public Boolean getChangeWorker() {
            return changeWorker;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public int getConstructionStatus() {
            return constructionStatus;
        }

        public double getCost() {
            return cost;
        }

        public String getCurrentLocksmithID() {
            return currentLocksmithID;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getCustomerPhoneExtension() {
            return customerPhoneExtension;
        }

        /**
         * Returns null when the key is absent; callers that unbox it must null-check first.
         */
        public Double getDistance() {
            return distance;
        }

        public String getElevator() {
            return elevator;
        }

        /**
         * Returns the raw Object, so callers must check its runtime type with instanceof before
         * casting.
         */
        public Object getExtensionPayFinishTime() {
            return extensionPayFinishTime;
        }

        public int getExtensionPayStatus() {
            return extensionPayStatus;
        }

        public double getFactoryCost() {
            return factoryCost;
        }

        public String getFloor() {
            return floor;
        }

        /**
         * Returns the numeric code unchanged; 0 is also what an absent key gives.
         */
        public int getIsShowCountDown() {
            return isShowCountDown;
        }

        public int getLimitType() {
            return limitType;
        }

        public String getLocksmithID() {
            return locksmithID;
        }

        public int getLocksmithOrderStatus() {
            return locksmithOrderStatus;
        }

        public long getOrderAppointmentID() {
            return orderAppointmentID;
        }

        public double getOrderCount() {
            return orderCount;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it affect this
         * record.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public String getOrderPicUrl() {
            return orderPicUrl;
        }

        public String getOrderProgressId() {
            return orderProgressId;
        }

        public Object getOrderRefuseRefunceTime() {
            return orderRefuseRefunceTime;
        }

        public String getOrderSettleType() {
            return orderSettleType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getPayOrderID() {
            return payOrderID;
        }

        public OrderListNew.DataBean.PickUpGoodsResult getPickUpGoodsResult() {
            return pickUpGoodsResult;
        }
        /**
         * 是否已绑定平安银行卡
         */
        public Boolean getPingAnSubAccountBindBankCard() {
             // Null gives false and otherwise the stored value, so the Boolean result is never
             // null.
             return pingAnSubAccountBindBankCard != null && pingAnSubAccountBindBankCard;
        }

        public int getQuotedCount() {
            return quotedCount;
        }

        public Double getQuotedPrice() {
            // Null becomes 0. The conditional mixes an int with a Double, so the Double is
            // unboxed, 0 is widened to 0.0, and the result is boxed again: null gives 0.0, and
            // 12.5 gives 12.5. An absent quote and a real quote of zero look the same to callers.
            return quotedPrice==null?0:quotedPrice;
        }

        public int getQuotedProcessState() {
            return quotedProcessState;
        }

        public Integer getQuotedRemainingPlaces() {
            // Null becomes the sentinel -1. For example, null gives -1, 0 gives 0 and 3 gives 3,
            // so -1 is the only sign that the value was missing; the result is never null.
            return quotedRemainingPlaces==null? -1:quotedRemainingPlaces;
        }

        public double getRewardOrderRealCose() {
            return rewardOrderRealCose;
        }

        public OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean getRuningFeeExtension() {
            return runingFeeExtension;
        }

        public Object getSLocksmithID() {
            return sLocksmithID;
        }

        public int getServiceProblem() {
            return serviceProblem;
        }

        /**
         * Returns the stored array itself, so writing into its elements changes this record.
         */
        public String[] getServiceProcesses() {
            return serviceProcesses;
        }

        /**
         * May return null when the key was absent.
         */
        public ServiceState getServiceState() {
            return serviceState;
        }

        public int getServiceStatus() {
            return serviceStatus;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getShowCountDownTime() {
            return showCountDownTime;
        }

        public Object getShowCountDowninfo() {
            return showCountDowninfo;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public String getToDoRemark() {
            return toDoRemark;
        }

        public int getType() {
            return type;
        }

        public boolean isAppointmentSucceed() {
            return appointmentSucceed;
        }

        public boolean isAutoWithdraw() {
            return isAutoWithdraw;
        }

        public boolean isAutoWithdrawFailed() {
            return isAutoWithdrawFailed;
        }

        /**
         * Doubled `is` prefix because the field itself is `isDistribute`; the getter name does not
         * affect the JSON key.
         */
        public boolean isIsDistribute() {
            return isDistribute;
        }

        public boolean isIsFactoryUrgent() {
            return isFactoryUrgent;
        }

        public boolean isIsPayForLocksmith() {
            return isPayForLocksmith;
        }

        public boolean isIsPromoteHighOpinion() {
            return isPromoteHighOpinion;
        }

        /**
         * Shares its name with the field it reads, which Java allows because methods and fields
         * live in separate namespaces.
         */
        public boolean isNeedRepair() {
            return isNeedRepair;
        }

        public boolean isSettlementPending() {
            return settlementPending;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppointmentSucceed(boolean appointmentSucceed) {
            this.appointmentSucceed = appointmentSucceed;
        }

        /**
         * Parameter and field names differ here, so the assignment needs no `this.`.
         */
        public void setAutoWithdraw(boolean autoWithdraw) {
            isAutoWithdraw = autoWithdraw;
        }

        public void setAutoWithdrawFailed(boolean autoWithdrawFailed) {
            isAutoWithdrawFailed = autoWithdrawFailed;
        }

        /**
         * Writes the upper-case field directly; there is no `this.` because the parameter name
         * starts in lower case.
         */
        public void setAutoWithdrawPaymentId(String autoWithdrawPaymentId) {
            AutoWithdrawPaymentId = autoWithdrawPaymentId;
        }

        public void setChangeWorker(Boolean changeWorker) {
            this.changeWorker = changeWorker;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public void setConstructionStatus(int constructionStatus) {
            this.constructionStatus = constructionStatus;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public void setCurrentLocksmithID(String currentLocksmithID) {
            this.currentLocksmithID = currentLocksmithID;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setCustomerPhoneExtension(String customerPhoneExtension) {
            this.customerPhoneExtension = customerPhoneExtension;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public void setElevator(String elevator) {
            this.elevator = elevator;
        }

        public void setExtensionPayFinishTime(Object extensionPayFinishTime) {
            this.extensionPayFinishTime = extensionPayFinishTime;
        }

        public void setExtensionPayStatus(int extensionPayStatus) {
            this.extensionPayStatus = extensionPayStatus;
        }

        public void setFactoryCost(double factoryCost) {
            this.factoryCost = factoryCost;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        /**
         * Sets the field whose getter is `isIsDistribute`.
         */
        public void setIsDistribute(boolean isDistribute) {
            this.isDistribute = isDistribute;
        }

        public void setIsFactoryUrgent(boolean isFactoryUrgent) {
            this.isFactoryUrgent = isFactoryUrgent;
        }

        public void setIsPayForLocksmith(boolean isPayForLocksmith) {
            this.isPayForLocksmith = isPayForLocksmith;
        }

        public void setIsPromoteHighOpinion(boolean isPromoteHighOpinion) {
            this.isPromoteHighOpinion = isPromoteHighOpinion;
        }

        public void setIsShowCountDown(int isShowCountDown) {
            this.isShowCountDown = isShowCountDown;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }

        public void setLocksmithID(String locksmithID) {
            this.locksmithID = locksmithID;
        }

        public void setLocksmithOrderStatus(int locksmithOrderStatus) {
            this.locksmithOrderStatus = locksmithOrderStatus;
        }

        /**
         * Named without the `is` prefix that the field carries.
         */
        public void setNeedRepair(boolean needRepair) {
            isNeedRepair = needRepair;
        }

        public void setOrderAppointmentID(long orderAppointmentID) {
            this.orderAppointmentID = orderAppointmentID;
        }

        public void setOrderCount(double orderCount) {
            this.orderCount = orderCount;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public void setOrderPicUrl(String orderPicUrl) {
            this.orderPicUrl = orderPicUrl;
        }

        public void setOrderProgressId(String orderProgressId) {
            this.orderProgressId = orderProgressId;
        }

        public void setOrderRefuseRefunceTime(Object orderRefuseRefunceTime) {
            this.orderRefuseRefunceTime = orderRefuseRefunceTime;
        }

        public void setOrderSettleType(String orderSettleType) {
            this.orderSettleType = orderSettleType;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPayOrderID(String payOrderID) {
            this.payOrderID = payOrderID;
        }

        public void setPickUpGoodsResult(OrderListNew.DataBean.PickUpGoodsResult pickUpGoodsResult) {
            this.pickUpGoodsResult = pickUpGoodsResult;
        }

        /**
         * Stores null as well; the getter still reports false.
         */
        public void setPingAnSubAccountBindBankCard(Boolean pingAnSubAccountBindBankCard) {
            this.pingAnSubAccountBindBankCard = pingAnSubAccountBindBankCard;
        }

        public void setQuotedCount(int quotedCount) {
            this.quotedCount = quotedCount;
        }

        /**
         * Accepts null; `getQuotedPrice` will then report 0.0, not null.
         */
        public void setQuotedPrice(Double quotedPrice) {
            this.quotedPrice = quotedPrice;
        }

        public void setQuotedProcessState(int quotedProcessState) {
            this.quotedProcessState = quotedProcessState;
        }

        /**
         * Accepts null; `getQuotedRemainingPlaces` will then report -1.
         */
        public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
            this.quotedRemainingPlaces = quotedRemainingPlaces;
        }

        public void setRewardOrderRealCose(double rewardOrderRealCose) {
            this.rewardOrderRealCose = rewardOrderRealCose;
        }

        public void setRuningFeeExtension(OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean runingFeeExtension) {
            this.runingFeeExtension = runingFeeExtension;
        }

        public void setSLocksmithID(Object sLocksmithID) {
            this.sLocksmithID = sLocksmithID;
        }

        public void setServiceProblem(int serviceProblem) {
            this.serviceProblem = serviceProblem;
        }

        /**
         * Keeps the caller's array reference, so later writes to it show through
         * `getServiceProcesses`.
         */
        public void setServiceProcesses(String[] serviceProcesses) {
            this.serviceProcesses = serviceProcesses;
        }

        public void setServiceState(ServiceState serviceState) {
            this.serviceState = serviceState;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public void setSettlementPending(boolean settlementPending) {
            this.settlementPending = settlementPending;
        }

        public void setShowCountDownTime(String showCountDownTime) {
            this.showCountDownTime = showCountDownTime;
        }

        public void setShowCountDowninfo(Object showCountDowninfo) {
            this.showCountDowninfo = showCountDowninfo;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }

        public void setToDoRemark(String toDoRemark) {
            this.toDoRemark = toDoRemark;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Groups three time values kept as raw strings. No parsing or format check happens here,
         * so callers that compare or display them must parse them themselves and handle null.
         */
        public static class ServiceState {
            /**
             * 商家查看测量数据的时间
             */
            private String merchantViewedMeasureDataAt;
            /**
             * 工人提交测量数据的时间
             */
            private String submittedMeasureDataAt;

            /**
             * Null when the key is absent, like the other two fields.
             */
            private String willAutoSettleAt;

            public String getMerchantViewedMeasureDataAt() {
                return merchantViewedMeasureDataAt;
            }

            public String getSubmittedMeasureDataAt() {
                return submittedMeasureDataAt;
            }

            public String getWillAutoSettleAt() {
                return willAutoSettleAt;
            }

            public void setMerchantViewedMeasureDataAt(String merchantViewedMeasureDataAt) {
                this.merchantViewedMeasureDataAt = merchantViewedMeasureDataAt;
            }

            public void setSubmittedMeasureDataAt(String submittedMeasureDataAt) {
                this.submittedMeasureDataAt = submittedMeasureDataAt;
            }

            public void setWillAutoSettleAt(String willAutoSettleAt) {
                this.willAutoSettleAt = willAutoSettleAt;
            }
        }

        /**
         * One sub-order inside a record's `orderList`. Many field names match `ItemsBean`, but the
         * types differ in places, for example `quotedPrice` is an Object here and a Double there.
         * Nothing copies values between the two levels.
         */
        public static class OrderListBean {

            private String payOrderID;
            private int orderType;
            private String subscribeTime;
            private String address;
            /**
             * One of three separately stored address strings, together with `address` and
             * `customerCurrentAddress`; nothing here combines them or chooses between them.
             */
            private String customerAddress;
            private String customerName;
            private String customerPhone;
            private double cost;
            private String customerProvince;
            private String customerCity;
            private String customerCurrentAddress;
            private String customerDistrict;
            private String title;
            /**
             * Object-typed, so a JSON number arrives as Double and a string as String under Gson's
             * default settings.
             */
            private Object payToLocksmithTime;
            private String id;
            private String orderProgressId;
            private String dateCreated;
            private boolean appointmentSucceed;
            private double factoryCost;
            /**
             * With the `is` prefix kept in the field name, the JSON key is `isDistribute` and the
             * getter is `isIsDistribute`.
             */
            private boolean isDistribute;
            private boolean realNameLimit;
            private double depositLimit;
            private boolean isPayForLocksmith;
            private double locksmithGetOrderPrice;
            private int orderStatus;
            private int constructionStatus;
            private int shifuReceiveType;
            private int quotedState;
            private Object quotedInfoId;
            private String locksmithID;
            private String confirmTime;
            private double amount;
            /**
             * Same naming pattern as above: the key is `isNeedScore` and the getter is
             * `isIsNeedScore`.
             */
            private boolean isNeedScore;
            private int confirmStatus;
            private long orderAppointmentID;
            private double skillScoreLimit;
            private int scoreStatus;
            private String receivingTime;
            private int appointmentFailReason;
            private int quotedCount;
            private int quotedProcessState;
            private int rewardSmokeCommissionType;
            private double rewardSmokeCommissionValue;
            private long categoriesId;
            /**
             * Unlike the record-level quote, this one has no default: the getter returns null when
             * it is missing, and a Double or other Object when it is present.
             */
            private Object quotedPrice;
            /**
             * Item lines of this sub-order; null when the key is absent.
             */
            private List<OrderItemDTOBean> orderItemDTO;

            public String getAddress() {
                return address;
            }

            public double getAmount() {
                return amount;
            }

            public int getAppointmentFailReason() {
                return appointmentFailReason;
            }

            public long getCategoriesId() {
                return categoriesId;
            }

            public int getConfirmStatus() {
                return confirmStatus;
            }

            public String getConfirmTime() {
                return confirmTime;
            }

            public int getConstructionStatus() {
                return constructionStatus;
            }

            public double getCost() {
                return cost;
            }

            public String getCustomerAddress() {
                return customerAddress;
            }

            public String getCustomerCity() {
                return customerCity;
            }

            public String getCustomerCurrentAddress() {
                return customerCurrentAddress;
            }

            public String getCustomerDistrict() {
                return customerDistrict;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }

            public String getCustomerProvince() {
                return customerProvince;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public double getDepositLimit() {
                return depositLimit;
            }

            public double getFactoryCost() {
                return factoryCost;
            }

            public String getId() {
                return id;
            }

            public double getLocksmithGetOrderPrice() {
                return locksmithGetOrderPrice;
            }

            public String getLocksmithID() {
                return locksmithID;
            }

            public long getOrderAppointmentID() {
                return orderAppointmentID;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<OrderItemDTOBean> getOrderItemDTO() {
                return orderItemDTO;
            }

            public String getOrderProgressId() {
                return orderProgressId;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public int getOrderType() {
                return orderType;
            }

            public String getPayOrderID() {
                return payOrderID;
            }

            public Object getPayToLocksmithTime() {
                return payToLocksmithTime;
            }

            public int getQuotedCount() {
                return quotedCount;
            }

            public Object getQuotedInfoId() {
                return quotedInfoId;
            }

            /**
             * Returns the raw Object, possibly null, so callers must check its type before
             * treating it as a number.
             */
            public Object getQuotedPrice() {
                return quotedPrice;
            }

            public int getQuotedProcessState() {
                return quotedProcessState;
            }

            public int getQuotedState() {
                return quotedState;
            }

            public String getReceivingTime() {
                return receivingTime;
            }

            public int getRewardSmokeCommissionType() {
                return rewardSmokeCommissionType;
            }

            public double getRewardSmokeCommissionValue() {
                return rewardSmokeCommissionValue;
            }

            public int getScoreStatus() {
                return scoreStatus;
            }

            public int getShifuReceiveType() {
                return shifuReceiveType;
            }

            public double getSkillScoreLimit() {
                return skillScoreLimit;
            }

            public String getSubscribeTime() {
                return subscribeTime;
            }

            public String getTitle() {
                return title;
            }



            public boolean isAppointmentSucceed() {
                return appointmentSucceed;
            }

            public boolean isIsDistribute() {
                return isDistribute;
            }

            /**
             * Reads the field `isNeedScore`.
             */
            public boolean isIsNeedScore() {
                return isNeedScore;
            }

            public boolean isIsPayForLocksmith() {
                return isPayForLocksmith;
            }

            public boolean isRealNameLimit() {
                return realNameLimit;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setAppointmentFailReason(int appointmentFailReason) {
                this.appointmentFailReason = appointmentFailReason;
            }

            public void setAppointmentSucceed(boolean appointmentSucceed) {
                this.appointmentSucceed = appointmentSucceed;
            }

            public void setCategoriesId(long categoriesId) {
                this.categoriesId = categoriesId;
            }

            public void setConfirmStatus(int confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public void setConfirmTime(String confirmTime) {
                this.confirmTime = confirmTime;
            }

            public void setConstructionStatus(int constructionStatus) {
                this.constructionStatus = constructionStatus;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public void setCustomerAddress(String customerAddress) {
                this.customerAddress = customerAddress;
            }

            public void setCustomerCity(String customerCity) {
                this.customerCity = customerCity;
            }

            public void setCustomerCurrentAddress(String customerCurrentAddress) {
                this.customerCurrentAddress = customerCurrentAddress;
            }

            public void setCustomerDistrict(String customerDistrict) {
                this.customerDistrict = customerDistrict;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public void setCustomerPhone(String customerPhone) {
                this.customerPhone = customerPhone;
            }

            public void setCustomerProvince(String customerProvince) {
                this.customerProvince = customerProvince;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public void setDepositLimit(double depositLimit) {
                this.depositLimit = depositLimit;
            }

            public void setFactoryCost(double factoryCost) {
                this.factoryCost = factoryCost;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDistribute(boolean isDistribute) {
                this.isDistribute = isDistribute;
            }

            public void setIsNeedScore(boolean isNeedScore) {
                this.isNeedScore = isNeedScore;
            }

            public void setIsPayForLocksmith(boolean isPayForLocksmith) {
                this.isPayForLocksmith = isPayForLocksmith;
            }

            public void setLocksmithGetOrderPrice(double locksmithGetOrderPrice) {
                this.locksmithGetOrderPrice = locksmithGetOrderPrice;
            }

            public void setLocksmithID(String locksmithID) {
                this.locksmithID = locksmithID;
            }

            public void setOrderAppointmentID(long orderAppointmentID) {
                this.orderAppointmentID = orderAppointmentID;
            }

            public void setOrderItemDTO(List<OrderItemDTOBean> orderItemDTO) {
                this.orderItemDTO = orderItemDTO;
            }

            public void setOrderProgressId(String orderProgressId) {
                this.orderProgressId = orderProgressId;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public void setPayOrderID(String payOrderID) {
                this.payOrderID = payOrderID;
            }

            public void setPayToLocksmithTime(Object payToLocksmithTime) {
                this.payToLocksmithTime = payToLocksmithTime;
            }

            public void setQuotedCount(int quotedCount) {
                this.quotedCount = quotedCount;
            }

            public void setQuotedInfoId(Object quotedInfoId) {
                this.quotedInfoId = quotedInfoId;
            }

            /**
             * Takes any Object, so nothing here stops a non-numeric value from being stored.
             */
            public void setQuotedPrice(Object quotedPrice) {
                this.quotedPrice = quotedPrice;
            }

            public void setQuotedProcessState(int quotedProcessState) {
                this.quotedProcessState = quotedProcessState;
            }

            public void setQuotedState(int quotedState) {
                this.quotedState = quotedState;
            }

            public void setRealNameLimit(boolean realNameLimit) {
                this.realNameLimit = realNameLimit;
            }

            public void setReceivingTime(String receivingTime) {
                this.receivingTime = receivingTime;
            }

            public void setRewardSmokeCommissionType(int rewardSmokeCommissionType) {
                this.rewardSmokeCommissionType = rewardSmokeCommissionType;
            }

            public void setRewardSmokeCommissionValue(double rewardSmokeCommissionValue) {
                this.rewardSmokeCommissionValue = rewardSmokeCommissionValue;
            }

            public void setScoreStatus(int scoreStatus) {
                this.scoreStatus = scoreStatus;
            }

            public void setShifuReceiveType(int shifuReceiveType) {
                this.shifuReceiveType = shifuReceiveType;
            }

            public void setSkillScoreLimit(double skillScoreLimit) {
                this.skillScoreLimit = skillScoreLimit;
            }

            public void setSubscribeTime(String subscribeTime) {
                this.subscribeTime = subscribeTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }



            /**
             * One item line of a sub-order. Several fields are typed Object, so their values come
             * back untyped. The JSON key `class` is mapped onto a renamed field.
             */
            public static class OrderItemDTOBean {
                private int orderID;
                private String orderInfoID;
                private String skuItemID;
                private Object parentSKUItemID;
                private int useWay;
                private Object skuTitle;
                private Object itemType;
                private String itemValue;
                private Object baseItemValue;
                private Object displayName;
                private String itemCode;
                /**
                 * `class` is a Java keyword and cannot be a field name, so this annotation maps
                 * that key onto `classX`. The field can be renamed safely as long as the
                 * annotation stays; removing the annotation would make Gson look for the key
                 * `classX` instead.
                 */
                @SerializedName("class")
                private int classX;
                /**
                 * The spelling is the JSON key and must match exactly, or the field stays null.
                 */
                private String itmeName;
                private boolean flag;
                private String id;
                private String dateCreated;

                /**
                 * Returns the raw Object, possibly null; callers must check its runtime type.
                 */
                public Object getBaseItemValue() {
                    return baseItemValue;
                }

                /**
                 * Reads the value deserialised from the `class` key; an absent key gives 0.
                 */
                public int getClassX() {
                    return classX;
                }

                public String getDateCreated() {
                    return dateCreated;
                }

                public Object getDisplayName() {
                    return displayName;
                }

                public String getId() {
                    return id;
                }

                public String getItemCode() {
                    return itemCode;
                }

                public Object getItemType() {
                    return itemType;
                }

                public String getItemValue() {
                    return itemValue;
                }

                public String getItmeName() {
                    return itmeName;
                }

                public int getOrderID() {
                    return orderID;
                }

                public String getOrderInfoID() {
                    return orderInfoID;
                }

                public Object getParentSKUItemID() {
                    return parentSKUItemID;
                }

                public String getSkuItemID() {
                    return skuItemID;
                }

                public Object getSkuTitle() {
                    return skuTitle;
                }

                public int getUseWay() {
                    return useWay;
                }

                /**
                 * Reads the primitive directly, so an absent key reads as false.
                 */
                public boolean isFlag() {
                    return flag;
                }

                public void setBaseItemValue(Object baseItemValue) {
                    this.baseItemValue = baseItemValue;
                }

                public void setClassX(int classX) {
                    this.classX = classX;
                }

                public void setDateCreated(String dateCreated) {
                    this.dateCreated = dateCreated;
                }

                public void setDisplayName(Object displayName) {
                    this.displayName = displayName;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setItemCode(String itemCode) {
                    this.itemCode = itemCode;
                }

                public void setItemType(Object itemType) {
                    this.itemType = itemType;
                }

                public void setItemValue(String itemValue) {
                    this.itemValue = itemValue;
                }

                public void setItmeName(String itmeName) {
                    this.itmeName = itmeName;
                }

                public void setOrderID(int orderID) {
                    this.orderID = orderID;
                }

                public void setOrderInfoID(String orderInfoID) {
                    this.orderInfoID = orderInfoID;
                }

                public void setParentSKUItemID(Object parentSKUItemID) {
                    this.parentSKUItemID = parentSKUItemID;
                }

                public void setSkuItemID(String skuItemID) {
                    this.skuItemID = skuItemID;
                }

                public void setSkuTitle(Object skuTitle) {
                    this.skuTitle = skuTitle;
                }

                public void setUseWay(int useWay) {
                    this.useWay = useWay;
                }
            }
        }

    }
}
