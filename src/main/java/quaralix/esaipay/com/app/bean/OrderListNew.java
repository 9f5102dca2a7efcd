/*
 * Models an order-list result as plain mutable fields: a root with a status code, a total, one
 * boxed flag and a list of DataBean records, each of which may nest a ServiceState, a
 * PickUpGoodsResult and OrderListBean entries that hold OrderItemDTOBean line items. Every
 * accessor maps onto one field; only three getters swap a null boxed number for a fixed default,
 * one getter turns null into false, and one setter drops its argument. Gson fills private fields
 * directly by field name when it reads JSON, so fields without a working setter still get values.
 * Status codes and Object-typed fields pass through uninterpreted.
 */
package quaralix.esaipay.com.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree; a fresh instance holds 0 for both ints and null for the flag and the list
 * until a reader or the setters fill them.
 */
public class OrderListNew {

    /**
     * Boxed rather than primitive so that an absent JSON key stays null instead of false; the
     * getter below folds that null back to false for callers.
     */
    private Boolean pingAnSubAccountBindBankCard;

    /**
     * Never returns null, so callers can unbox it in a condition directly; traced: null gives
     * false, Boolean.FALSE gives false, Boolean.TRUE gives true.
     */
    public Boolean getPingAnSubAccountBindBankCard() {
        // The null test must come first: unboxing a null Boolean throws NullPointerException, and
        // the short-circuit && skips the unboxing whenever the field is null.
        if (pingAnSubAccountBindBankCard != null && pingAnSubAccountBindBankCard) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores null as given; the getter still reports false for it, so a caller cannot read back
     * whether the flag was explicitly false or never set.
     */
    public void setPingAnSubAccountBindBankCard(Boolean pingAnSubAccountBindBankCard) {
        this.pingAnSubAccountBindBankCard = pingAnSubAccountBindBankCard;
    }

    /**
     * Primitive, so an absent key leaves 0; nothing in this class checks the value or treats any
     * code as success or failure.
     */
    private int code;
    /**
     * Held on its own; nothing here ties it to the size of data, so total can be 37 while data
     * holds 10 entries, or data can be null while total is nonzero.
     */
    private int total;
    /**
     * Stays null when the key is absent, so callers must null-check before iterating; an empty
     * JSON array gives an empty list instead.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference; later changes the caller makes to that list show up through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. Primitive fields read as 0 or false when their key is absent, while boxed
     * fields (Double, Integer, Boolean) stay null; only hopePrice, quotedRemainingPlaces and
     * quotedPrice have getters that replace that null with a number.
     */
    public static class DataBean {
        /**
         * 地址
         */
        private String address;
        /**
         * Plain primitive flag; an absent key and an explicit false both read as false.
         */
        private boolean appointmentSucceed;
        /**
         * 是否开启自动入账
         */
        private boolean isAutoWithdraw;
        /**
         * 自动入账是否失败
         */
        private boolean isAutoWithdrawFailed;
        /**
         * Kept as a String rather than a number, so any arithmetic on it requires parsing by the
         * caller.
         */
        private String canApplyFee;
        /**
         * Primitive double: an absent key and a real zero both read back as 0.0.
         */
        private double cost;
        /**
         * 客户姓名
         */
        private String customerName;
        /**
         * 客户电话号码
         */
        private String customerPhone;
        /**
         * 客户预留电话
         */
        private String customerPhoneExtension;
        /**
         * 用户服务id
         */
        private Object customerServiceId;
        /**
         * Object-typed, so when Gson reads it the runtime type follows the JSON shape: a String
         * for text, a Double for any number (so 5 arrives as 5.0), a Boolean, a List for arrays or
         * a Map for objects; callers must check the type before casting.
         */
        private Object dateOperative;
        /**
         * 距离
         */
        private Double distance;
        /**
         * 楼层
         */
        private String floor;
        /**
         * 用户预算
         */
        private Double hopePrice;
        /**
         * 备注
         */
        private String instructions;
        /**
         * 是否绑定平安
         */
        private boolean isBindBankCardOfPingAn;
        /**
         * Each is-prefixed boolean here gets accessors named isIsX and setIsX, except
         * isNeedRepair, isAutoWithdraw, isAutoWithdrawFailed and isBindBankCardOfPingAn, which
         * drop the prefix; Gson ignores accessor names and matches on the field name, so renaming
         * a field changes the JSON key it reads.
         */
        private boolean isDistribute;
        private boolean isFactoryUrgent;
        private boolean isNeedRepair;
        private boolean isPayForLocksmith;
        private boolean isPromoteHighOpinion;
        private boolean isRepairOrder;
        private boolean isShowPayCountdown;
        /**
         * Stored as a raw int code with no constants or range check in this class; absent reads as
         * 0.
         */
        private int limitType;
        /**
         * 锁匠id
         */
        private String locksmithID;
        /**
         * 锁匠订单状态
         */
        private int locksmithOrderStatus;
        /**
         * A long, so identifiers above the int range still fit; absent reads as 0.
         */
        private long orderAppointmentID;
        /**
         * 金额
         */
        private double orderCount;
        /**
         * Nested entries of the third level; may be null when absent, and nothing links their
         * count to any other field.
         */
        private List<OrderListBean> orderList;
        /**
         * Object-typed like dateOperative, so its runtime type depends on the JSON shape it was
         * read from.
         */
        private Object orderProgressId;
        private Object orderRefuseRefunceTime;
        /**
         * 订单码
         */
        private String payOrderID;

        /**
         * Null when the record carries no such block; callers must check it before reading any of
         * its strings.
         */
        private PickUpGoodsResult pickUpGoodsResult;
        /**
         * 报价状态
         */
        private int quotedProcessState;
        /**
         * The two repair ids are Object-typed while repairOrderStatus beside them is an int, so an
         * absent id is null but an absent status is 0.
         */
        private Object repairOrderId;
        private int repairOrderStatus;
        private Object repairServiceId;
        /**
         * Name kept as declared; its getter and setter use the same spelling, and Gson expects
         * exactly that spelling as the JSON key.
         */
        private double rewardOrderRealCose;
        private int serviceProblem;
        private int serviceStatus;
        /**
         * 订单的项目类型
         */
        private int serviceType;
        /**
         * Primitive int; absent reads as 0, which cannot be told apart from a sent 0.
         */
        private int settlementDays;
        private boolean settlementPending;
        /**
         * Raw int code read and written unchanged; its counterpart in OrderListBean is a separate
         * field with no link to this one.
         */
        private int shifuReceiveType;
        /**
         * 订阅时间
         */
        private String subscribeTime;
        /**
         * 代办备注
         */
        private String toDoRemark;
        /**
         * 订单的类型
         */
        private int type;
        /**
         * orderStatus, orderType and quotedCount are primitives and default to 0; quotedCount is
         * independent of quotedRemainingPlaces, and nothing here keeps them consistent.
         */
        private int orderStatus;
        private int orderType;
        private int quotedCount;

        /**
         * A status int paired with an Object-typed time; each is set on its own, so a nonzero
         * status may sit beside a null time.
         */
        private int confirmStatus;
        private Object confirmTime;

        /**
         * Primitive double, absent reads as 0.0; no sum with cost or orderCount is computed in
         * this class.
         */
        private double factoryCost;

        /**
         * Boxed and returned raw by its getter, so it can be null; unboxing getChangeWorker() in a
         * condition throws NullPointerException in that case.
         */
        private Boolean changeWorker;

        /**
         * Reads a field declared further down; Java allows a method body to use any field of its
         * class whatever the declaration order. It is a separate field from locksmithID and
         * sLocksmithID.
         */
        public String getCurrentLocksmithID() {
            return currentLocksmithID;
        }

        public void setCurrentLocksmithID(String currentLocksmithID) {
            this.currentLocksmithID = currentLocksmithID;
        }

        /**
         * Kept as a String, not a boolean, so its values are whatever text the source sent.
         */
        private String elevator;
        private Object extensionId;
        private Object extensionPayFinishTime;
        /**
         * Primitive int status, 0 when absent, paired with extensionId and extensionPayFinishTime
         * which are Object-typed and may be null.
         */
        private int extensionPayStatus;
        /**
         * An int despite the is-prefix, unlike the boolean isShowPayCountdown; its getter is
         * getIsShowCountDown, and Gson will fail to read a JSON true or false into it.
         */
        private int isShowCountDown;
        private Object countdownStartTime;
        private Object showCountDowninfo;

        /**
         * Returns the Object as stored; see dateOperative for what runtime types it can hold after
         * a Gson read.
         */
        public Object getShowCountDowninfo() {
            return showCountDowninfo;
        }

        public void setShowCountDowninfo(Object showCountDowninfo) {
            this.showCountDowninfo = showCountDowninfo;
        }

        /**
         * Since the setter below stores nothing, this returns only what was written straight into
         * the field, such as by Gson's field-level read, or null otherwise.
         */
        public String getAutoWithdrawPaymentId() {
            return autoWithdrawPaymentId;
        }

        /**
         * A call leaves the field unchanged: after setAutoWithdrawPaymentId("x") the getter still
         * returns its earlier value, null if the field was never filled.
         */
        public void setAutoWithdrawPaymentId(String autoWithdrawPaymentId) {
            // 传入的值不保存
        }

        /**
         * Filled only by direct field access, never through its setter.
         */
        private String autoWithdrawPaymentId;
        private String currentLocksmithID;
        /**
         * Typed with a class nested in OrderDetailByPayOrderID, so any change to that class
         * changes the shape read into this field as well.
         */
        private OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean runingFeeExtension;

        public String getLocksmithID() {
            return locksmithID;
        }

        public void setLocksmithID(String locksmithID) {
            this.locksmithID = locksmithID;
        }

        /**
         * Accessor names use a capital S, but Gson's key comes from the field name, so the JSON
         * key it reads is sLocksmithID.
         */
        public String getSLocksmithID() {
            return sLocksmithID;
        }

        public void setSLocksmithID(String sLocksmithID) {
            this.sLocksmithID = sLocksmithID;
        }

        private String sLocksmithID;

        /**
         * Countdown text held as a String; no time parsing or formatting happens in this class.
         */
        private String showCountDownTime;

        /**
         * A String, unlike the int codes beside it, so comparisons must use equals rather than ==.
         */
        private String orderSettleType;

        public OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean getRuningFeeExtension() {
            return runingFeeExtension;
        }

        public void setRuningFeeExtension(OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean runingFeeExtension) {
            this.runingFeeExtension = runingFeeExtension;
        }

        public double getRewardOrderRealCose() {
            return rewardOrderRealCose;
        }

        public void setRewardOrderRealCose(double rewardOrderRealCose) {
            this.rewardOrderRealCose = rewardOrderRealCose;
        }

        public String getCustomerPhoneExtension() {
            return customerPhoneExtension;
        }

        public void setCustomerPhoneExtension(String customerPhoneExtension) {
            this.customerPhoneExtension = customerPhoneExtension;
        }

        /**
         * Returns the stored array itself, so writing into an element of the result changes this
         * record; null when the key was absent.
         */
        public String[] getServiceProcesses() {
            return serviceProcesses;
        }

        /**
         * Keeps the caller's array reference, not a copy.
         */
        public void setServiceProcesses(String[] serviceProcesses) {
            this.serviceProcesses = serviceProcesses;
        }

        private String[] serviceProcesses;

        public String getShowCountDownTime() {
            return showCountDownTime;
        }

        public void setShowCountDownTime(String showCountDownTime) {
            this.showCountDownTime = showCountDownTime;
        }

        public Object getCustomerServiceId() {
            return customerServiceId;
        }

        public void setCustomerServiceId(Object customerServiceId) {
            this.customerServiceId = customerServiceId;
        }

        public Object getRepairOrderId() {
            return repairOrderId;
        }

        public void setRepairOrderId(Object repairOrderId) {
            this.repairOrderId = repairOrderId;
        }

        public Object getRepairServiceId() {
            return repairServiceId;
        }

        public void setRepairServiceId(Object repairServiceId) {
            this.repairServiceId = repairServiceId;
        }

        /**
         * Reads the isRepairOrder field; repairOrderId may still be null when this is true, as the
         * two are filled independently.
         */
        public boolean isIsRepairOrder() {
            return isRepairOrder;
        }

        /**
         * The parameter name differs from the field, so the bare assignment needs no this
         * qualifier.
         */
        public void setIsRepairOrder(boolean repairOrder) {
            isRepairOrder = repairOrder;
        }

        /**
         * A method and a field may share the name isNeedRepair because Java keeps methods and
         * fields in separate namespaces.
         */
        public boolean isNeedRepair() {
            return isNeedRepair;
        }

        public void setNeedRepair(boolean needRepair) {
            isNeedRepair = needRepair;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public String getElevator() {
            return elevator;
        }

        public void setElevator(String elevator) {
            this.elevator = elevator;
        }

        public boolean isIsShowPayCountdown() {
            return isShowPayCountdown;
        }

        public void setIsShowPayCountdown(boolean showPayCountdown) {
            isShowPayCountdown = showPayCountdown;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public Object getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(Object confirmTime) {
            this.confirmTime = confirmTime;
        }

        public double getFactoryCost() {
            return factoryCost;
        }

        public void setFactoryCost(double factoryCost) {
            this.factoryCost = factoryCost;
        }

        /**
         * May return null, unlike getPingAnSubAccountBindBankCard, which folds null into false.
         */
        public Boolean getChangeWorker() {
            return changeWorker;
        }

        public void setChangeWorker(Boolean changeWorker) {
            this.changeWorker = changeWorker;
        }

        public Object getDateOperative() {
            return dateOperative;
        }

        public void setDateOperative(Object dateOperative) {
            this.dateOperative = dateOperative;
        }

        public String getCanApplyFee() {
            return canApplyFee;
        }

        public void setCanApplyFee(String canApplyFee) {
            this.canApplyFee = canApplyFee;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getPayOrderID() {
            return payOrderID;
        }

        public void setPayOrderID(String payOrderID) {
            this.payOrderID = payOrderID;
        }

        public int getRepairOrderStatus() {
            return repairOrderStatus;
        }

        public void setRepairOrderStatus(int repairOrderStatus) {
            this.repairOrderStatus = repairOrderStatus;
        }

        public int getQuotedProcessState() {
            return quotedProcessState;
        }

        public void setQuotedProcessState(int quotedProcessState) {
            this.quotedProcessState = quotedProcessState;
        }

        /**
         * Null when the record carries no serviceState object; callers must check before reading
         * its strings.
         */
        private ServiceState serviceState;

        public Object getOrderProgressId() {
            return orderProgressId;
        }

        public void setOrderProgressId(Object orderProgressId) {
            this.orderProgressId = orderProgressId;
        }

        /**
         * Returned as the raw String; no parsing into a date or time happens here.
         */
        public String getHopeHomeTime() {
            return hopeHomeTime;
        }

        public void setHopeHomeTime(String hopeHomeTime) {
            this.hopeHomeTime = hopeHomeTime;
        }

        private String hopeHomeTime;

        /**
         * Primitive int, 0 when absent; OrderListBean has its own constructionStatus with no link
         * to this one.
         */
        public int getConstructionStatus() {
            return constructionStatus;
        }

        public void setConstructionStatus(int constructionStatus) {
            this.constructionStatus = constructionStatus;
        }

        private int constructionStatus;

        public ServiceState getServiceState() {
            return serviceState;
        }

        public void setServiceState(ServiceState serviceState) {
            this.serviceState = serviceState;
        }

        public boolean isIsDistribute() {
            return isDistribute;
        }

        public void setIsDistribute(boolean isDistribute) {
            this.isDistribute = isDistribute;
        }

        /**
         * Returns the boxed value as stored, so the result is null when no distance was sent;
         * unlike getHopePrice there is no default, and unboxing it directly can throw.
         */
        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        /**
         * A primitive long, so this returns 0 when the key was absent.
         */
        public long getOrderAppointmentID() {
            return orderAppointmentID;
        }

        public void setOrderAppointmentID(long orderAppointmentID) {
            this.orderAppointmentID = orderAppointmentID;
        }

        public int getSettlementDays() {
            return settlementDays;
        }

        public void setSettlementDays(int settlementDays) {
            this.settlementDays = settlementDays;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isAppointmentSucceed() {
            return appointmentSucceed;
        }

        public void setAppointmentSucceed(boolean appointmentSucceed) {
            this.appointmentSucceed = appointmentSucceed;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        /**
         * The conditional mixes int 0 with Double, so the result is unboxed, widened to double and
         * boxed again: null gives 0.0, and 88.5 gives 88.5. The result is never null, but a sent 0
         * and an absent value read the same.
         */
        public Double getHopePrice() {
            return hopePrice == null ? 0 : hopePrice;
        }

        /**
         * Accepts null; the getter then reports 0.0 rather than null.
         */
        public void setHopePrice(Double hopePrice) {
            this.hopePrice = hopePrice;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public boolean isIsPromoteHighOpinion() {
            return isPromoteHighOpinion;
        }

        public void setIsPromoteHighOpinion(boolean isPromoteHighOpinion) {
            this.isPromoteHighOpinion = isPromoteHighOpinion;
        }

        public int getLimitType() {
            return limitType;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }

        public boolean isIsFactoryUrgent() {
            return isFactoryUrgent;
        }

        public void setIsFactoryUrgent(boolean isFactoryUrgent) {
            this.isFactoryUrgent = isFactoryUrgent;
        }

        /**
         * 锁匠订单状态
         */
        public int getLocksmithOrderStatus() {
            // Returns the primitive, so an absent value reads as 0.
            return locksmithOrderStatus;
        }

        public void setLocksmithOrderStatus(int locksmithOrderStatus) {
            this.locksmithOrderStatus = locksmithOrderStatus;
        }

        /**
         * Named without the doubled prefix used by isIsDistribute; it reads the isAutoWithdraw
         * field.
         */
        public boolean isAutoWithdraw() {
            return isAutoWithdraw;
        }

        public void setAutoWithdraw(boolean autoWithdraw) {
            isAutoWithdraw = autoWithdraw;
        }

        /**
         * Independent of isAutoWithdraw; the class does not stop both from being true, and the
         * reason text is held in autoWithdrawFailedReason.
         */
        public boolean isAutoWithdrawFailed() {
            return isAutoWithdrawFailed;
        }

        public void setAutoWithdrawFailed(boolean autoWithdrawFailed) {
            isAutoWithdrawFailed = autoWithdrawFailed;
        }

        /**
         * A double despite the name, so it holds fractional amounts such as 12.5.
         */
        public double getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(double orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * Returns the raw int code unchanged.
         */
        public int getShifuReceiveType() {
            return shifuReceiveType;
        }

        public void setShifuReceiveType(int shifuReceiveType) {
            this.shifuReceiveType = shifuReceiveType;
        }

        /**
         * Returns the String as stored, possibly null.
         */
        public String getOrderSettleType() {
            return orderSettleType;
        }

        public void setOrderSettleType(String orderSettleType) {
            this.orderSettleType = orderSettleType;
        }

        public int getQuotedCount() {
            return quotedCount;
        }

        public void setQuotedCount(int quotedCount) {
            this.quotedCount = quotedCount;
        }

        /**
         * Uses -1 when the field is null so that an unknown count is not mistaken for zero places:
         * null gives -1, 0 gives 0, and 3 gives 3. The numeric conditional unboxes and reboxes, so
         * the result is never null.
         */
        public Integer getQuotedRemainingPlaces() {
            return quotedRemainingPlaces == null ? -1 : quotedRemainingPlaces;
        }

        /**
         * Accepts null; the getter then returns -1.
         */
        public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
            this.quotedRemainingPlaces = quotedRemainingPlaces;
        }

        // 剩余报价名额
        private Integer quotedRemainingPlaces;

        /**
         * Same numeric promotion as getHopePrice: null gives 0.0, otherwise the stored value.
         * OrderListBean keeps its own quotedPrice as an Object with no default.
         */
        public Double getQuotedPrice() {
            return quotedPrice == null ? 0 : quotedPrice;
        }

        public void setQuotedPrice(Double quotedPrice) {
            this.quotedPrice = quotedPrice;
        }

        /**
         * 我的报价
         */
        private Double quotedPrice;

        public String getToDoRemark() {
            return toDoRemark;
        }

        public void setToDoRemark(String toDoRemark) {
            this.toDoRemark = toDoRemark;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        /**
         * Reads the isPayForLocksmith field; the setter's parameter drops the prefix.
         */
        public boolean isIsPayForLocksmith() {
            return isPayForLocksmith;
        }

        public void setIsPayForLocksmith(boolean payForLocksmith) {
            isPayForLocksmith = payForLocksmith;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }

        /**
         * Returns the Object as read; see dateOperative for the runtime types it may have.
         */
        public Object getExtensionId() {
            return extensionId;
        }

        public void setExtensionId(Object extensionId) {
            this.extensionId = extensionId;
        }

        public Object getCountdownStartTime() {
            return countdownStartTime;
        }

        public void setCountdownStartTime(Object countdownStartTime) {
            this.countdownStartTime = countdownStartTime;
        }

        public Object getExtensionPayFinishTime() {
            return extensionPayFinishTime;
        }

        public void setExtensionPayFinishTime(Object extensionPayFinishTime) {
            this.extensionPayFinishTime = extensionPayFinishTime;
        }

        public int getExtensionPayStatus() {
            return extensionPayStatus;
        }

        public void setExtensionPayStatus(int extensionPayStatus) {
            this.extensionPayStatus = extensionPayStatus;
        }

        public Object getOrderRefuseRefunceTime() {
            return orderRefuseRefunceTime;
        }

        public void setOrderRefuseRefunceTime(Object orderRefuseRefunceTime) {
            this.orderRefuseRefunceTime = orderRefuseRefunceTime;
        }

        /**
         * Returns the int code, not a boolean; any check against zero or other values is left to
         * callers.
         */
        public int getIsShowCountDown() {
            return isShowCountDown;
        }

        public void setIsShowCountDown(int isShowCountDown) {
            this.isShowCountDown = isShowCountDown;
        }

        /**
         * Returns the stored list reference, so changes through it reach this record; null when
         * absent.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        /**
         * Returns the nested object itself, so setter calls on it change this record's data.
         */
        public PickUpGoodsResult getPickUpGoodsResult() {
            return pickUpGoodsResult;
        }

        public void setPickUpGoodsResult(PickUpGoodsResult pickUpGoodsResult) {
            this.pickUpGoodsResult = pickUpGoodsResult;
        }

        public int getServiceProblem() {
            return serviceProblem;
        }

        public void setServiceProblem(int serviceProblem) {
            this.serviceProblem = serviceProblem;
        }

        public int getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Separate from the root's pingAnSubAccountBindBankCard; nothing here syncs the two
         * values.
         */
        public boolean isBindBankCardOfPingAn() {
            return isBindBankCardOfPingAn;
        }

        public void setBindBankCardOfPingAn(boolean bindBankCardOfPingAn) {
            isBindBankCardOfPingAn = bindBankCardOfPingAn;
        }

        /**
         * Primitive boolean, false when the key is absent.
         */
        public boolean isSettlementPending() {
            return settlementPending;
        }

        public void setSettlementPending(boolean settlementPending) {
            this.settlementPending = settlementPending;
        }

        /**
         * These three have getters but no setters, so they are filled only by direct field access
         * such as Gson's read, and otherwise stay null.
         */
        private String id;
        private String orderNo;
        private String autoWithdrawFailedReason;

        /**
         * Returns the id as read, or null; no setter exists to change it afterwards.
         */
        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getAutoWithdrawFailedReason() {
            return autoWithdrawFailedReason;
        }

        /**
         * Three String fields kept exactly as received; no date parsing or ordering check between
         * them happens here.
         */
        public static class ServiceState {
            private String merchantViewedMeasureDataAt;
            private String submittedMeasureDataAt;
            private String willAutoSettleAt;

            /**
             * Returns the raw String; the class does not compare it to the current time or act on
             * it.
             */
            public String getWillAutoSettleAt() {
                return willAutoSettleAt;
            }

            public void setWillAutoSettleAt(String willAutoSettleAt) {
                this.willAutoSettleAt = willAutoSettleAt;
            }
            public String getMerchantViewedMeasureDataAt() {
                return merchantViewedMeasureDataAt;
            }

            public void setMerchantViewedMeasureDataAt(String merchantViewedMeasureDataAt) {
                this.merchantViewedMeasureDataAt = merchantViewedMeasureDataAt;
            }

            public String getSubmittedMeasureDataAt() {
                return submittedMeasureDataAt;
            }

            public void setSubmittedMeasureDataAt(String submittedMeasureDataAt) {
                this.submittedMeasureDataAt = submittedMeasureDataAt;
            }
        }

        /**
         * Seven String fields, all null when absent; the two pick-up time strings are held
         * independently and not checked against each other.
         */
        public static class PickUpGoodsResult {
            private String appointmentTime;
            private String cancelPickedUpAt;
            private String goodsCondition;
            /**
             * legacyOrderId and tradeOrderId are two separate strings; the class does not map one
             * to the other.
             */
            private String legacyOrderId;
            private String pickedUpAt;
            private String remark;
            private String tradeOrderId;

            public String getAppointmentTime() {
                return appointmentTime;
            }

            public void setAppointmentTime(String appointmentTime) {
                this.appointmentTime = appointmentTime;
            }

            public String getCancelPickedUpAt() {
                return cancelPickedUpAt;
            }

            public void setCancelPickedUpAt(String cancelPickedUpAt) {
                this.cancelPickedUpAt = cancelPickedUpAt;
            }

            public String getGoodsCondition() {
                return goodsCondition;
            }

            public void setGoodsCondition(String goodsCondition) {
                this.goodsCondition = goodsCondition;
            }

            public String getLegacyOrderId() {
                return legacyOrderId;
            }

            public void setLegacyOrderId(String legacyOrderId) {
                this.legacyOrderId = legacyOrderId;
            }

            public String getPickedUpAt() {
                return pickedUpAt;
            }

            public void setPickedUpAt(String pickedUpAt) {
                this.pickedUpAt = pickedUpAt;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTradeOrderId() {
                return tradeOrderId;
            }

            public void setTradeOrderId(String tradeOrderId) {
                this.tradeOrderId = tradeOrderId;
            }
        }

        /**
         * Shares many field names with DataBean but not always the types: quotedPrice and
         * subscribeTime are Object here, while DataBean keeps quotedPrice as Double and
         * subscribeTime as String, and no conversion runs between the two classes.
         */
        public static class OrderListBean {

            private String address;
            private double amount;
            private int appointmentFailReason;
            private boolean appointmentSucceed;
            /**
             * A long, so identifiers above the int range still fit; absent reads as 0.
             */
            private long categoriesId;
            private int confirmStatus;
            private Object confirmTime;
            private int constructionStatus;
            private double cost;
            /**
             * address and customerAddress are separate strings, as are the city, district and
             * province fields; nothing here composes or splits them.
             */
            private String customerAddress;
            private String customerCity;
            private Object customerCurrentAddress;
            private String customerDistrict;
            private String customerName;
            private String customerPhone;
            private String customerProvince;
            private Object customerServiceId;
            /**
             * Kept as the raw String; OrderItemDTOBean has its own dateCreated and dateCreated1.
             */
            private String dateCreated;
            private Object dateOperative;
            /**
             * Primitive double, 0.0 when absent; no comparison against any amount happens in this
             * class.
             */
            private double depositLimit;
            private Object extensionId;
            private Object factoryConfirmTime;
            private double factoryCost;
            private double factoryUrgentCost;
            private String hopeHomeTime;
            private String id;
            private boolean isDistribute;
            private boolean isFactoryUrgent;
            private boolean isNeedScore;
            private boolean isPayForLocksmith;
            private boolean isPromoteHighOpinion;
            private boolean isRepairOrder;
            /**
             * Held apart from amount, cost and factoryCost; the class computes no relation between
             * them.
             */
            private double locksmithGetOrderPrice;
            private String locksmithID;
            private long orderAppointmentID;
            /**
             * List of line items, null when absent; its getter returns this same list.
             */
            private List<OrderItemDTOBean> orderItemDTO;
            private Object orderProgressId;
            private int orderStatus;
            private int orderType;
            private String payOrderID;
            private Object payToLocksmithTime;
            private double promoteHighOpinionCost;
            private int promoteHighOpinionStatus;
            private int quotedCount;
            private Object quotedInfoId;
            /**
             * Object-typed, so after a Gson read a numeric quote arrives as a Double and callers
             * must cast it; there is no default as in DataBean.getQuotedPrice.
             */
            private Object quotedPrice;
            private int quotedProcessState;
            private int quotedState;
            /**
             * Primitive boolean, false when the key is absent.
             */
            private boolean realNameLimit;
            private Object receivingTime;
            private Object repairOrderId;
            private int repairOrderStatus;
            private Object repairServiceId;
            /**
             * Type code and value are stored separately; nothing here applies the value according
             * to the type.
             */
            private int rewardSmokeCommissionType;
            private double rewardSmokeCommissionValue;
            private int scoreStatus;
            private int serviceStatus;
            private int settlementDays;
            private int shifuReceiveType;
            /**
             * A double limit with no comparison logic in this class.
             */
            private double skillScoreLimit;
            private Object subscribeTime;
            private String title;
            /**
             * List of plain strings, null when absent; returned by reference.
             */
            private List<String> tools;

            /**
             * Returns the primitive, false by default.
             */
            public boolean isRealNameLimit() {
                return realNameLimit;
            }

            public void setRealNameLimit(boolean realNameLimit) {
                this.realNameLimit = realNameLimit;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public int getAppointmentFailReason() {
                return appointmentFailReason;
            }

            public void setAppointmentFailReason(int appointmentFailReason) {
                this.appointmentFailReason = appointmentFailReason;
            }

            public boolean isAppointmentSucceed() {
                return appointmentSucceed;
            }

            public void setAppointmentSucceed(boolean appointmentSucceed) {
                this.appointmentSucceed = appointmentSucceed;
            }

            public long getCategoriesId() {
                return categoriesId;
            }

            public void setCategoriesId(long categoriesId) {
                this.categoriesId = categoriesId;
            }

            public int getConfirmStatus() {
                return confirmStatus;
            }

            public void setConfirmStatus(int confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public Object getConfirmTime() {
                return confirmTime;
            }

            public void setConfirmTime(Object confirmTime) {
                this.confirmTime = confirmTime;
            }

            public int getConstructionStatus() {
                return constructionStatus;
            }

            public void setConstructionStatus(int constructionStatus) {
                this.constructionStatus = constructionStatus;
            }

            public double getCost() {
                return cost;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public String getCustomerAddress() {
                return customerAddress;
            }

            public void setCustomerAddress(String customerAddress) {
                this.customerAddress = customerAddress;
            }

            public String getCustomerCity() {
                return customerCity;
            }

            public void setCustomerCity(String customerCity) {
                this.customerCity = customerCity;
            }

            public Object getCustomerCurrentAddress() {
                return customerCurrentAddress;
            }

            public void setCustomerCurrentAddress(Object customerCurrentAddress) {
                this.customerCurrentAddress = customerCurrentAddress;
            }

            public String getCustomerDistrict() {
                return customerDistrict;
            }

            public void setCustomerDistrict(String customerDistrict) {
                this.customerDistrict = customerDistrict;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }

            public void setCustomerPhone(String customerPhone) {
                this.customerPhone = customerPhone;
            }

            public String getCustomerProvince() {
                return customerProvince;
            }

            public void setCustomerProvince(String customerProvince) {
                this.customerProvince = customerProvince;
            }

            public Object getCustomerServiceId() {
                return customerServiceId;
            }

            public void setCustomerServiceId(Object customerServiceId) {
                this.customerServiceId = customerServiceId;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public Object getDateOperative() {
                return dateOperative;
            }

            public void setDateOperative(Object dateOperative) {
                this.dateOperative = dateOperative;
            }

            public double getDepositLimit() {
                return depositLimit;
            }

            public void setDepositLimit(double depositLimit) {
                this.depositLimit = depositLimit;
            }

            public Object getExtensionId() {
                return extensionId;
            }

            public void setExtensionId(Object extensionId) {
                this.extensionId = extensionId;
            }

            public Object getFactoryConfirmTime() {
                return factoryConfirmTime;
            }

            public void setFactoryConfirmTime(Object factoryConfirmTime) {
                this.factoryConfirmTime = factoryConfirmTime;
            }

            public double getFactoryCost() {
                return factoryCost;
            }

            public void setFactoryCost(double factoryCost) {
                this.factoryCost = factoryCost;
            }

            public double getFactoryUrgentCost() {
                return factoryUrgentCost;
            }

            public void setFactoryUrgentCost(double factoryUrgentCost) {
                this.factoryUrgentCost = factoryUrgentCost;
            }

            public String getHopeHomeTime() {
                return hopeHomeTime;
            }

            public void setHopeHomeTime(String hopeHomeTime) {
                this.hopeHomeTime = hopeHomeTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isIsDistribute() {
                return isDistribute;
            }

            public void setIsDistribute(boolean isDistribute) {
                this.isDistribute = isDistribute;
            }

            public boolean isIsFactoryUrgent() {
                return isFactoryUrgent;
            }

            public void setIsFactoryUrgent(boolean isFactoryUrgent) {
                this.isFactoryUrgent = isFactoryUrgent;
            }

            public boolean isIsNeedScore() {
                return isNeedScore;
            }

            public void setIsNeedScore(boolean isNeedScore) {
                this.isNeedScore = isNeedScore;
            }

            public boolean isIsPayForLocksmith() {
                return isPayForLocksmith;
            }

            public void setIsPayForLocksmith(boolean isPayForLocksmith) {
                this.isPayForLocksmith = isPayForLocksmith;
            }

            public boolean isIsPromoteHighOpinion() {
                return isPromoteHighOpinion;
            }

            public void setIsPromoteHighOpinion(boolean isPromoteHighOpinion) {
                this.isPromoteHighOpinion = isPromoteHighOpinion;
            }

            public boolean isIsRepairOrder() {
                return isRepairOrder;
            }

            public void setIsRepairOrder(boolean isRepairOrder) {
                this.isRepairOrder = isRepairOrder;
            }

            public double getLocksmithGetOrderPrice() {
                return locksmithGetOrderPrice;
            }

            public void setLocksmithGetOrderPrice(double locksmithGetOrderPrice) {
                this.locksmithGetOrderPrice = locksmithGetOrderPrice;
            }

            public String getLocksmithID() {
                return locksmithID;
            }

            public void setLocksmithID(String locksmithID) {
                this.locksmithID = locksmithID;
            }

            public long getOrderAppointmentID() {
                return orderAppointmentID;
            }

            public void setOrderAppointmentID(long orderAppointmentID) {
                this.orderAppointmentID = orderAppointmentID;
            }

            /**
             * Returns the stored list itself; callers iterating it must handle null when no items
             * were sent.
             */
            public List<OrderItemDTOBean> getOrderItemDTO() {
                return orderItemDTO;
            }

            public void setOrderItemDTO(List<OrderItemDTOBean> orderItemDTO) {
                this.orderItemDTO = orderItemDTO;
            }

            public Object getOrderProgressId() {
                return orderProgressId;
            }

            public void setOrderProgressId(Object orderProgressId) {
                this.orderProgressId = orderProgressId;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getPayOrderID() {
                return payOrderID;
            }

            public void setPayOrderID(String payOrderID) {
                this.payOrderID = payOrderID;
            }

            public Object getPayToLocksmithTime() {
                return payToLocksmithTime;
            }

            public void setPayToLocksmithTime(Object payToLocksmithTime) {
                this.payToLocksmithTime = payToLocksmithTime;
            }

            public double getPromoteHighOpinionCost() {
                return promoteHighOpinionCost;
            }

            public void setPromoteHighOpinionCost(double promoteHighOpinionCost) {
                this.promoteHighOpinionCost = promoteHighOpinionCost;
            }

            public int getPromoteHighOpinionStatus() {
                return promoteHighOpinionStatus;
            }

            public void setPromoteHighOpinionStatus(int promoteHighOpinionStatus) {
                this.promoteHighOpinionStatus = promoteHighOpinionStatus;
            }

            public int getQuotedCount() {
                return quotedCount;
            }

            public void setQuotedCount(int quotedCount) {
                this.quotedCount = quotedCount;
            }

            public Object getQuotedInfoId() {
                return quotedInfoId;
            }

            public void setQuotedInfoId(Object quotedInfoId) {
                this.quotedInfoId = quotedInfoId;
            }

            /**
             * Returns the raw Object; after a Gson read a JSON number here is a Double, and a null
             * means no quote was sent.
             */
            public Object getQuotedPrice() {
                return quotedPrice;
            }

            public void setQuotedPrice(Object quotedPrice) {
                this.quotedPrice = quotedPrice;
            }

            public int getQuotedProcessState() {
                return quotedProcessState;
            }

            public void setQuotedProcessState(int quotedProcessState) {
                this.quotedProcessState = quotedProcessState;
            }

            public int getQuotedState() {
                return quotedState;
            }

            public void setQuotedState(int quotedState) {
                this.quotedState = quotedState;
            }

            public Object getReceivingTime() {
                return receivingTime;
            }

            public void setReceivingTime(Object receivingTime) {
                this.receivingTime = receivingTime;
            }

            public Object getRepairOrderId() {
                return repairOrderId;
            }

            public void setRepairOrderId(Object repairOrderId) {
                this.repairOrderId = repairOrderId;
            }

            public int getRepairOrderStatus() {
                return repairOrderStatus;
            }

            public void setRepairOrderStatus(int repairOrderStatus) {
                this.repairOrderStatus = repairOrderStatus;
            }

            public Object getRepairServiceId() {
                return repairServiceId;
            }

            public void setRepairServiceId(Object repairServiceId) {
                this.repairServiceId = repairServiceId;
            }

            public int getRewardSmokeCommissionType() {
                return rewardSmokeCommissionType;
            }

            public void setRewardSmokeCommissionType(int rewardSmokeCommissionType) {
                this.rewardSmokeCommissionType = rewardSmokeCommissionType;
            }

            public double getRewardSmokeCommissionValue() {
                return rewardSmokeCommissionValue;
            }

            public void setRewardSmokeCommissionValue(double rewardSmokeCommissionValue) {
                this.rewardSmokeCommissionValue = rewardSmokeCommissionValue;
            }

            public int getScoreStatus() {
                return scoreStatus;
            }

            public void setScoreStatus(int scoreStatus) {
                this.scoreStatus = scoreStatus;
            }

            public int getServiceStatus() {
                return serviceStatus;
            }

            public void setServiceStatus(int serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public int getSettlementDays() {
                return settlementDays;
            }

            public void setSettlementDays(int settlementDays) {
                this.settlementDays = settlementDays;
            }

            public int getShifuReceiveType() {
                return shifuReceiveType;
            }

            public void setShifuReceiveType(int shifuReceiveType) {
                this.shifuReceiveType = shifuReceiveType;
            }

            public double getSkillScoreLimit() {
                return skillScoreLimit;
            }

            public void setSkillScoreLimit(double skillScoreLimit) {
                this.skillScoreLimit = skillScoreLimit;
            }

            /**
             * Returns an Object, unlike the String subscribeTime in DataBean; callers must check
             * its type before using it as text.
             */
            public Object getSubscribeTime() {
                return subscribeTime;
            }

            public void setSubscribeTime(Object subscribeTime) {
                this.subscribeTime = subscribeTime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the stored list reference, so edits through it change this entry.
             */
            public List<String> getTools() {
                return tools;
            }

            public void setTools(List<String> tools) {
                this.tools = tools;
            }

            /**
             * One line item: identifiers mix String (id, orderInfoID, skuItemID) and int
             * (orderID), and several descriptive fields are Object-typed.
             */
            public static class OrderItemDTOBean {

                private Object baseItemValue;
                /**
                 * class is a reserved word and cannot name a field, so this annotation binds the
                 * JSON key class to classX for both reading and writing.
                 */
                @SerializedName("class")
                private int classX;
                private String dateCreated;
                /**
                 * A separate field from dateCreated, with its own key dateCreated1; neither is
                 * derived from the other.
                 */
                private String dateCreated1;
                private Object displayName;
                private String id;
                private String itemCode;
                private Object itemType;
                private String itemValue;
                /**
                 * Gson reads the key spelled exactly as this field name, itmeName, so the JSON
                 * must use that spelling.
                 */
                private String itmeName;
                /**
                 * An int, unlike the String orderInfoID; when read by Gson, a number with a
                 * fraction or outside the int range fails the read instead of being truncated.
                 */
                private int orderID;
                private String orderInfoID;
                private Object parentSKUItemID;
                private String skuItemID;
                private Object skuTitle;
                /**
                 * Raw int code, 0 when absent.
                 */
                private int useWay;
                /**
                 * Primitive boolean, false when absent; its accessors are isFlag and setFlag.
                 */
                private boolean flag;

                public Object getBaseItemValue() {
                    return baseItemValue;
                }

                public void setBaseItemValue(Object baseItemValue) {
                    this.baseItemValue = baseItemValue;
                }

                /**
                 * Named getClassX because a getClass method would clash with the final
                 * Object.getClass.
                 */
                public int getClassX() {
                    return classX;
                }

                public void setClassX(int classX) {
                    this.classX = classX;
                }

                public String getDateCreated() {
                    return dateCreated;
                }

                public void setDateCreated(String dateCreated) {
                    this.dateCreated = dateCreated;
                }

                public Object getDisplayName() {
                    return displayName;
                }

                public void setDisplayName(Object displayName) {
                    this.displayName = displayName;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getItemCode() {
                    return itemCode;
                }

                public void setItemCode(String itemCode) {
                    this.itemCode = itemCode;
                }

                public Object getItemType() {
                    return itemType;
                }

                public void setItemType(Object itemType) {
                    this.itemType = itemType;
                }

                public String getItemValue() {
                    return itemValue;
                }

                public void setItemValue(String itemValue) {
                    this.itemValue = itemValue;
                }

                public String getItmeName() {
                    return itmeName;
                }

                public void setItmeName(String itmeName) {
                    this.itmeName = itmeName;
                }

                public int getOrderID() {
                    return orderID;
                }

                public void setOrderID(int orderID) {
                    this.orderID = orderID;
                }

                public String getOrderInfoID() {
                    return orderInfoID;
                }

                public void setOrderInfoID(String orderInfoID) {
                    this.orderInfoID = orderInfoID;
                }

                public Object getParentSKUItemID() {
                    return parentSKUItemID;
                }

                public void setParentSKUItemID(Object parentSKUItemID) {
                    this.parentSKUItemID = parentSKUItemID;
                }

                public String getSkuItemID() {
                    return skuItemID;
                }

                public void setSkuItemID(String skuItemID) {
                    this.skuItemID = skuItemID;
                }

                public Object getSkuTitle() {
                    return skuTitle;
                }

                public void setSkuTitle(Object skuTitle) {
                    this.skuTitle = skuTitle;
                }

                public int getUseWay() {
                    return useWay;
                }

                public void setUseWay(int useWay) {
                    this.useWay = useWay;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                /**
                 * Returns the dateCreated1 field, not dateCreated; the two can hold different
                 * strings.
                 */
                public String getDateCreated1() {
                    return dateCreated1;
                }

                public void setDateCreated1(String dateCreated1) {
                    this.dateCreated1 = dateCreated1;
                }
            }
        }


    }
}
