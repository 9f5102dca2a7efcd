/*
 * Holds the data for one order in the received-order list as a mutable bean. It implements
 * Serializable, and so do its two nested value types, one for service-state timestamps and one for
 * the pick-up-goods result. Most accessors read and write a field exactly as stored. Several
 * getters turn missing values into fixed fallbacks: Boolean flags become false, some numeric
 * wrappers become 0 or -1, and getLocksmithOrderStatusCode turns the status string into a small
 * integer code. State lives only in each instance's fields. The one ordering need is that
 * locksmithOrderStatus must be set before its code is read.
 */
package quaralix.esaipay.com.app.bean.order_list;

import java.io.Serializable;
import java.util.List;

import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;

/**
 * 已接单列表(派单待抢单列表)
 */
public class ReceivedOrderBean implements Serializable {

    /**
     * Primitive fields like this one default to 0, 0.0 or false when never set, so an unset value
     * looks the same as a real zero. The wrapper fields below (Boolean, Double, Integer) can hold
     * null instead, and some of their getters map that null to a fallback.
     */
    private double factoryCost;
    private int orderStatus;
    /**
     * Stored as a Boolean, so it can be null, false or true. Its getter reduces these to two
     * answers.
     */
    private Boolean autoWithdrawFailed;
    private String payOrderId;
    private String locksmithId;
    private String title;
    /**
     * May hold null. getCost reports that as 0.0, while distance, the other Double field next to
     * it, has no such fallback.
     */
    private Double cost;
    private int serviceType;
    private Double distance;
    private String address;
    private String customerPhone;
    private String customerPhoneExtension;
    private String instructions;
    private String elevator;
    private String floor;
    /**
     * Typed as Object, and this class never parses or converts it. The getter returns whatever was
     * set, so callers must check the runtime type before casting.
     */
    private Object assignAt;
    private int constructionStatus;
    //待抢单状态：
    // Init 初始化 点击我要接单跳转到接单模块；
    // OfferImmediately 可立即抢单；点击我要接单跳转到接单模块；
    // WaitingHired 抢单中,待雇主选中，点击处于接单状态可跳转到专家已抢单页面
    //AcceptImmediately 立即接单  点击通知手机端开始倒计时
    //AcceptByOtherCompleted:已被其他专家接单;
    //WaitApproved:待审核/已接单状态；
    //  Appointment :预约上门;
    //OrderCompleted 订单已完工/工单已确认
    //Approved 审核通过
    private String locksmithOrderStatus;
    private String orderAppointmentId;
    /**
     * 是否被其他专家预约
     */
    private boolean appointmentSucceed;
    /**
     * 专家提升好评
     */
    private boolean promoteHighOpinion;
    private int appointmentFailReason;
    private String hopeHomeTime;

    //专家当前可用于提升好评的最大击穿线
    //击穿线大于0专家可用于提升或降低评分的击穿线
    // 单价数额<=该击穿线可用于提现
    //若单价数额>击穿线,服务费+单价总额<=专家可用于提升评分的最大击穿现可用于提升评分;
    private int upsideAmountLimit;
    private boolean payForLocksmith;
    private String currentLocksmithId;
    private int measureOrderSettlementHours;//自动结算时间 单位时

    private String dateCreated;//创建订单时间
    private Object dateOperative;
    private Double quotedPrice;//当前城市价格
    private boolean factoryUrgent;//厂家加急
    private int serviceStatus;
    /**
     * May be null. The getter returns it unchanged, so anything reading its timestamps must check
     * for null first.
     */
    private ServiceStateBean serviceState;//自动结算时间
    private boolean showPayCountdown;//是否显示剩余自动结算时间
    private int orderType;//0咨询单,1抢单
    private int confirmStatus;//商家订单确认状态，0待确认，1已确认
    private Object confirmTime;
    private boolean showCountdown;//是否显示接单倒计时
    private int shifuReceiveType;
    private int extensionPayStatus;
    private Object extensionPayFinishTime;
    private boolean autoWithdraw;
    private int quotedCount;
    private String countdownDeadline;
    private int countdownRemainingSeconds;
    private Object countdownStartTime;
    private String countdownType;
    /**
     * May be null. getQuantity reports null as 0.
     */
    private Integer quantity;
    private boolean repairOrder;
    /**
     * Unlike the other Boolean flags here, this one's getter does not replace null, so its three
     * states reach the caller.
     */
    private Boolean changeWorker;//订单被变更专家
    private String orderSettleType;//是否可以申请自动提现-云闪付kj:可申请；库房单等。
    private Boolean needRepair;//是否增加保修期，true：添加保修；false/null  不添加保修期

    private String autoSettlementLimitStr;//自动结算余额判断提示语
    private int autoSettlementLimit;//自动结算余额判断标记：-1：有雇主白名单，0：无提示，1：大量接单，2，预留字段，3：大量未提现，4：未签约
    private Object extensionId;
    private String toDoRemark;
    private int repairOrderStatus;
    private Object customerServiceId;
    private Object repairServiceId;
    private Object canApplyFee;
    private Object postCheckResult;
    private String subscribeTime;
    private Boolean settlementPending;
    private int settlementDays;
    private Object orderRefuseRefundTime;
    private String orderPicUrl;
    private Double rewardOrderRealCost;//服务金额（元）
    /**
     * The getters for this list and for tools hand back the stored reference itself. Changes a
     * caller makes to the list show up in this bean, and a null list stays null.
     */
    private List<String> serviceItems;
    private List<String> tools;
    private Integer orderUrgeScene;
    private int quotedProcessState;
    private String autoWithdrawPaymentId;
    private Integer serviceProblem;//任务问题 0 常规任务 1 任务问题
    private PickUpGoodsResultBean pickUpGoodsResult;
    private OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean runningFeeExtension;
    private Boolean quoteOrderHiredOther;//是否报价单被其他专家雇佣
    private Boolean pingAnSubAccountBindBankCard;
    /**
     * Returned by reference like the lists above, so a caller writing into the array changes this
     * bean's contents.
     */
    private String[] serviceProcesses;

    /**
     * Carries an "is" prefix in its field name, but its accessors are getAutoWithdrawReSign and
     * setAutoWithdrawReSign.
     */
    private Boolean isAutoWithdrawReSign;

    /**
     * Returns true only when the stored value is exactly true. Both null and false give false, so
     * the result is never null even though the return type is Boolean.
     */
    public Boolean getAutoWithdrawFailed() {
        return autoWithdrawFailed!=null && autoWithdrawFailed;
    }

    public void setAutoWithdrawFailed(Boolean autoWithdrawFailed) {
        this.autoWithdrawFailed = autoWithdrawFailed;
    }

    public String[] getServiceProcesses() {
        return serviceProcesses;
    }

    public void setServiceProcesses(String[] serviceProcesses) {
        this.serviceProcesses = serviceProcesses;
    }

    /**
     * Uses the same null-to-false rule. The list payload also holds a flag with this name, read
     * with the same rule.
     */
    public Boolean getPingAnSubAccountBindBankCard() {
        return pingAnSubAccountBindBankCard!=null && pingAnSubAccountBindBankCard;
    }

    public void setPingAnSubAccountBindBankCard(Boolean pingAnSubAccountBindBankCard) {
        this.pingAnSubAccountBindBankCard = pingAnSubAccountBindBankCard;
    }

    /**
     * Returns false when the field is null, so callers can unbox the result directly.
     */
    public Boolean isQuoteOrderHiredOther() {
        return quoteOrderHiredOther!=null && quoteOrderHiredOther;
    }

    public void setQuoteOrderHiredOther(Boolean quoteOrderHiredOther) {
        this.quoteOrderHiredOther = quoteOrderHiredOther;
    }

    public PickUpGoodsResultBean getPickUpGoodsResult() {
        return pickUpGoodsResult;
    }

    public void setPickUpGoodsResult(PickUpGoodsResultBean pickUpGoodsResult) {
        this.pickUpGoodsResult = pickUpGoodsResult;
    }

    public OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean getRunningFeeExtension() {
        return runningFeeExtension;
    }

    public void setRunningFeeExtension(OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean runningFeeExtension) {
        this.runningFeeExtension = runningFeeExtension;
    }

    /**
     * An unset field reads as false, the same as an explicit false.
     */
    public Boolean getAutoWithdrawReSign() {
        return isAutoWithdrawReSign != null && isAutoWithdrawReSign;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no "this." prefix.
     */
    public void setAutoWithdrawReSign(Boolean autoWithdrawReSign) {
        isAutoWithdrawReSign = autoWithdrawReSign;
    }

    /**
     * Returns the stored Boolean unchanged, which is null when the value was never set. Unboxing
     * it, for example in an if condition, throws NullPointerException in that case, so callers
     * must check for null first.
     */
    public Boolean isChangeWorker() {
        return changeWorker;
    }

    public void setChangeWorker(Boolean changeWorker) {
        this.changeWorker = changeWorker;
    }

    /**
     * Maps null to -1 so that "not provided" stays separate from the coded values in the field
     * comment. Unset gives -1, setServiceProblem(0) gives 0, and setServiceProblem(1) gives 1.
     */
    public Integer getServiceProblem() {
        return serviceProblem == null ? -1 : serviceProblem;
    }

    /**
     * Uses the same -1 fallback as getServiceProblem. The setter accepts null, which brings this
     * fallback back.
     */
    public Integer getOrderUrgeScene() {
        return orderUrgeScene == null ? -1 : orderUrgeScene;
    }

    public void setOrderUrgeScene(Integer orderUrgeScene) {
        this.orderUrgeScene = orderUrgeScene;
    }

    public String getToDoRemark() {
        return toDoRemark;
    }

    public void setToDoRemark(String toDoRemark) {
        this.toDoRemark = toDoRemark;
    }

    public void setServiceProblem(Integer serviceProblem) {
        this.serviceProblem = serviceProblem;
    }

    public List<String> getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(List<String> serviceItems) {
        this.serviceItems = serviceItems;
    }

    public List<String> getTools() {
        return tools;
    }

    public void setTools(List<String> tools) {
        this.tools = tools;
    }

    public String getOrderPicUrl() {
        return orderPicUrl;
    }

    public void setOrderPicUrl(String orderPicUrl) {
        this.orderPicUrl = orderPicUrl;
    }

    public Object getOrderRefuseRefundTime() {
        return orderRefuseRefundTime;
    }

    public void setOrderRefuseRefundTime(Object orderRefuseRefundTime) {
        this.orderRefuseRefundTime = orderRefuseRefundTime;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    /**
     * Holds timestamps as plain strings. This class does no parsing or format checks, so callers
     * must parse them themselves.
     */
    public static class ServiceStateBean implements Serializable {
        private String willAutoSettleAt;
        private String submittedMeasureDataAt;
        private String merchantViewedMeasureDataAt;//商家已查看测量数据的时间

        public String getWillAutoSettleAt() {
            return willAutoSettleAt;
        }

        public void setWillAutoSettleAt(String willAutoSettleAt) {
            this.willAutoSettleAt = willAutoSettleAt;
        }

        public String getSubmittedMeasureDataAt() {
            return submittedMeasureDataAt;
        }

        public void setSubmittedMeasureDataAt(String submittedMeasureDataAt) {
            this.submittedMeasureDataAt = submittedMeasureDataAt;
        }

        public String getMerchantViewedMeasureDataAt() {
            return merchantViewedMeasureDataAt;
        }

        public void setMerchantViewedMeasureDataAt(String merchantViewedMeasureDataAt) {
            this.merchantViewedMeasureDataAt = merchantViewedMeasureDataAt;
        }
    }

    /**
     * A value type for the pick-up-goods result. All time fields are strings, and the last two
     * fields are untyped Objects returned as stored.
     */
    public static class PickUpGoodsResultBean implements Serializable {

        private String appointmentTime;
        private String tradeOrderId;
        private String goodsCondition;
        private String legacyOrderId;
        private String cancelPickedUpAt;
        private String pickedUpAt;
        /**
         * Typed as Object, like remark, so its runtime shape depends on whatever set it. No list
         * type is enforced here.
         */
        private Object pictureList;
        private Object remark;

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

        public Object getPictureList() {
            return pictureList;
        }

        public void setPictureList(Object pictureList) {
            this.pictureList = pictureList;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getTradeOrderId() {
            return tradeOrderId;
        }

        public void setTradeOrderId(String tradeOrderId) {
            this.tradeOrderId = tradeOrderId;
        }
    }

    public int getQuotedProcessState() {
        return quotedProcessState;
    }

    public void setQuotedProcessState(int quotedProcessState) {
        this.quotedProcessState = quotedProcessState;
    }

    public Object getAssignAt() {
        return assignAt;
    }

    public void setAssignAt(Object assignAt) {
        this.assignAt = assignAt;
    }

    /**
     * The conditional mixes the int literal 0 with a Double, so Java promotes it to double and
     * boxes the result again. A null field returns 0.0, and a stored 12.5 returns 12.5.
     */
    public Double getRewardOrderRealCost() {
        return rewardOrderRealCost == null ? 0 : rewardOrderRealCost;
    }

    public void setRewardOrderRealCost(Double rewardOrderRealCost) {
        this.rewardOrderRealCost = rewardOrderRealCost;
    }

    public int getSettlementDays() {
        return settlementDays;
    }

    public void setSettlementDays(int settlementDays) {
        this.settlementDays = settlementDays;
    }

    /**
     * Like the other flag getters, reduces null to false. A bean that never received this value
     * therefore reads as "not pending".
     */
    public Boolean getSettlementPending() {
        return settlementPending != null && settlementPending;
    }

    public void setSettlementPending(Boolean settlementPending) {
        this.settlementPending = settlementPending;
    }

    public Object getPostCheckResult() {
        return postCheckResult;
    }

    public void setPostCheckResult(Object postCheckResult) {
        this.postCheckResult = postCheckResult;
    }

    public Object getCanApplyFee() {
        return canApplyFee;
    }

    public void setCanApplyFee(Object canApplyFee) {
        this.canApplyFee = canApplyFee;
    }

    public Object getRepairServiceId() {
        return repairServiceId;
    }

    public void setRepairServiceId(Object repairServiceId) {
        this.repairServiceId = repairServiceId;
    }

    public Object getCustomerServiceId() {
        return customerServiceId;
    }

    public void setCustomerServiceId(Object customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public int getRepairOrderStatus() {
        return repairOrderStatus;
    }

    public void setRepairOrderStatus(int repairOrderStatus) {
        this.repairOrderStatus = repairOrderStatus;
    }

    public Object getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(Object extensionId) {
        this.extensionId = extensionId;
    }

    /**
     * Because the field is primitive, a missing value reads as 0, which the field comment treats
     * as the "no prompt" case. Only an explicit value gives -1 or 1 to 4.
     */
    public int getAutoSettlementLimit() {
        return autoSettlementLimit;
    }

    public void setAutoSettlementLimit(int autoSettlementLimit) {
        this.autoSettlementLimit = autoSettlementLimit;
    }

    public String getAutoSettlementLimitStr() {
        return autoSettlementLimitStr;
    }

    public void setAutoSettlementLimitStr(String autoSettlementLimitStr) {
        this.autoSettlementLimitStr = autoSettlementLimitStr;
    }

    /**
     * Accepts null. The matching reader is isNeedRepair further down, which reports null as false.
     */
    public void setNeedRepair(Boolean needRepair) {
        this.needRepair = needRepair;
    }

    public boolean isFactoryUrgent() {
        return factoryUrgent;
    }

    public void setFactoryUrgent(boolean factoryUrgent) {
        this.factoryUrgent = factoryUrgent;
    }

    public String getOrderSettleType() {
        return orderSettleType;
    }

    public void setOrderSettleType(String orderSettleType) {
        this.orderSettleType = orderSettleType;
    }

    public boolean isRepairOrder() {
        return repairOrder;
    }

    public void setRepairOrder(boolean repairOrder) {
        this.repairOrder = repairOrder;
    }

    public int getQuotedCount() {
        return quotedCount;
    }

    public void setQuotedCount(int quotedCount) {
        this.quotedCount = quotedCount;
    }

    /**
     * Uses the same double promotion as getRewardOrderRealCost: null becomes 0.0. The matching
     * setter appears near the end of the class.
     */
    public Double getCost() {
        return cost == null ? 0 : cost;
    }

    /**
     * The conditional mixes int 0 with an Integer, so the result is an int boxed again. Null
     * becomes 0, and a stored 3 stays 3.
     */
    public Integer getQuantity() {
        return quantity == null ? 0 : quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getCountdownType() {
        return countdownType;
    }

    public void setCountdownType(String countdownType) {
        this.countdownType = countdownType;
    }

    public String getCountdownDeadline() {
        return countdownDeadline;
    }

    public void setCountdownDeadline(String countdownDeadline) {
        this.countdownDeadline = countdownDeadline;
    }

    /**
     * A snapshot value that this class never decrements, so it stays the same as time passes. Any
     * live countdown must be computed by the caller, for example from countdownDeadline.
     */
    public int getCountdownRemainingSeconds() {
        return countdownRemainingSeconds;
    }

    public void setCountdownRemainingSeconds(int countdownRemainingSeconds) {
        this.countdownRemainingSeconds = countdownRemainingSeconds;
    }

    public Object getCountdownStartTime() {
        return countdownStartTime;
    }

    public void setCountdownStartTime(Object countdownStartTime) {
        this.countdownStartTime = countdownStartTime;
    }

    public boolean isAutoWithdraw() {
        return autoWithdraw;
    }

    public void setAutoWithdraw(boolean autoWithdraw) {
        this.autoWithdraw = autoWithdraw;
    }

    public String getAutoWithdrawPaymentId() {
        return autoWithdrawPaymentId;
    }

    public void setAutoWithdrawPaymentId(String autoWithdrawPaymentId) {
        this.autoWithdrawPaymentId = autoWithdrawPaymentId;
    }

    public int getExtensionPayStatus() {
        return extensionPayStatus;
    }

    public void setExtensionPayStatus(int extensionPayStatus) {
        this.extensionPayStatus = extensionPayStatus;
    }

    public Object getExtensionPayFinishTime() {
        return extensionPayFinishTime;
    }

    public void setExtensionPayFinishTime(Object extensionPayFinishTime) {
        this.extensionPayFinishTime = extensionPayFinishTime;
    }

    public int getShifuReceiveType() {
        return shifuReceiveType;
    }

    public void setShifuReceiveType(int shifuReceiveType) {
        this.shifuReceiveType = shifuReceiveType;
    }

    public boolean isShowCountdown() {
        return showCountdown;
    }

    public void setShowCountdown(boolean showCountdown) {
        this.showCountdown = showCountdown;
    }

    /**
     * Primitive, so an unset value reads as 0. The field comment maps 0 to "pending confirmation".
     */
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

    /**
     * An unset value reads as 0, the first category in the field comment, so a missing order type
     * looks the same as an explicit 0.
     */
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public boolean isShowPayCountdown() {
        return showPayCountdown;
    }

    public void setShowPayCountdown(boolean showPayCountdown) {
        this.showPayCountdown = showPayCountdown;
    }

    /**
     * Returns the nested bean itself, not a copy. Edits made through it change this order, and the
     * result is null when none was set.
     */
    public ServiceStateBean getServiceState() {
        return serviceState;
    }

    public void setServiceState(ServiceStateBean serviceState) {
        this.serviceState = serviceState;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * Null becomes 0.0 through the same double promotion used by getCost.
     */
    public Double getQuotedPrice() {
        return quotedPrice == null ? 0 : quotedPrice;
    }

    public void setQuotedPrice(Double quotedPrice) {
        this.quotedPrice = quotedPrice;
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

    /**
     * A plain int in hours, as the field comment states. This class does no conversion to other
     * time units.
     */
    public int getMeasureOrderSettlementHours() {
        return measureOrderSettlementHours;
    }

    public void setMeasureOrderSettlementHours(int measureOrderSettlementHours) {
        this.measureOrderSettlementHours = measureOrderSettlementHours;
    }

    public String getCurrentLocksmithId() {
        return currentLocksmithId;
    }

    public void setCurrentLocksmithId(String currentLocksmithId) {
        this.currentLocksmithId = currentLocksmithId;
    }

    public boolean isPayForLocksmith() {
        return payForLocksmith;
    }

    public void setPayForLocksmith(boolean payForLocksmith) {
        this.payForLocksmith = payForLocksmith;
    }

    /**
     * Stored as an int, so any fractional amount cannot be kept here. Unset reads as 0.
     */
    public int getUpsideAmountLimit() {
        return upsideAmountLimit;
    }

    public void setUpsideAmountLimit(int upsideAmountLimit) {
        this.upsideAmountLimit = upsideAmountLimit;
    }

    public String getHopeHomeTime() {
        return hopeHomeTime;
    }

    public void setHopeHomeTime(String hopeHomeTime) {
        this.hopeHomeTime = hopeHomeTime;
    }

    public int getAppointmentFailReason() {
        return appointmentFailReason;
    }

    public void setAppointmentFailReason(int appointmentFailReason) {
        this.appointmentFailReason = appointmentFailReason;
    }

    public boolean isPromoteHighOpinion() {
        return promoteHighOpinion;
    }

    public void setPromoteHighOpinion(boolean promoteHighOpinion) {
        this.promoteHighOpinion = promoteHighOpinion;
    }

    public boolean isAppointmentSucceed() {
        return appointmentSucceed;
    }

    public void setAppointmentSucceed(boolean appointmentSucceed) {
        this.appointmentSucceed = appointmentSucceed;
    }

    public String getOrderAppointmentId() {
        return orderAppointmentId;
    }

    public void setOrderAppointmentId(String orderAppointmentId) {
        this.orderAppointmentId = orderAppointmentId;
    }

    public String getLocksmithOrderStatus() {
        return locksmithOrderStatus;
    }

    /**
     * Maps the status string to a numeric code. Matching is exact and case-sensitive, so
     * "Approved" gives 7 but "approved" falls to the default and gives 0. locksmithOrderStatus
     * must be non-null, because a switch on a null String throws NullPointerException before any
     * case is checked.
     */
    public int getLocksmithOrderStatusCode() {
        switch (locksmithOrderStatus) {
            // Init shares its branch with default, so any unrecognized status string also returns
            // 0.
            case "Init"://初始化
            default:
                return 0;
            case "OfferImmediately"://可立即抢单
                return 1;
            case "WaitingHired"://抢单中,待雇主选中
                return 2;
            case "AcceptImmediately"://立即接单
                return 3;
            case "Appointment"://预约上门
                return 4;
            // The only value here that the field's status comment does not list. It maps to 5,
            // between Appointment (4) and WaitApproved (6).
            case "UploadCompletePicture"://上传完工图片
                return 5;
            case "WaitApproved"://待审核/已接单状态
                return 6;
            case "Approved"://审核通过
                return 7;
            case "OrderCompleted"://订单已完工
                return 8;
            // The highest code. The numbers follow the case order in this switch, not the order of
            // the field comment, which lists AcceptByOtherCompleted fourth.
            case "AcceptByOtherCompleted"://已被其他专家接单
                return 9;
        }
    }

    public void setLocksmithOrderStatus(String locksmithOrderStatus) {
        this.locksmithOrderStatus = locksmithOrderStatus;
    }

    public int getConstructionStatus() {
        return constructionStatus;
    }

    public void setConstructionStatus(int constructionStatus) {
        this.constructionStatus = constructionStatus;
    }

    /**
     * Primitive double, so it can never be null. Unset reads as 0.0.
     */
    public double getFactoryCost() {
        return factoryCost;
    }


    public String getElevator() {
        return elevator;
    }

    public String getFloor() {
        return floor;
    }

    public void setFactoryCost(double factoryCost) {
        this.factoryCost = factoryCost;
    }


    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    /**
     * Reduces the three-state field to two answers: only an explicit true returns true, so null
     * and false both mean no added warranty period.
     */
    public Boolean isNeedRepair() {
        return needRepair != null && needRepair;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getLocksmithId() {
        return locksmithId;
    }

    public void setLocksmithId(String locksmithId) {
        this.locksmithId = locksmithId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Accepts and stores null. getCost then returns 0.0, so after setCost(null) callers see the
     * same value as for a real zero cost.
     */
    public void setCost(Double cost) {
        this.cost = cost;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Returns the stored Double unchanged, with no fallback, so the result may be null.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Kept separate from customerPhone. Nothing in this class joins the two, so callers combine
     * them when they need a full number.
     */
    public String getCustomerPhoneExtension() {
        return customerPhoneExtension;
    }

    public void setCustomerPhoneExtension(String customerPhoneExtension) {
        this.customerPhoneExtension = customerPhoneExtension;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

}
