/*
 * Holds the detail of one order as plain data. OrderDetailBean carries a single PayloadBean, which
 * holds the order's values plus references to static nested records: pick-up results with
 * pictures, repair info, two fee-extension records, a hold-on record, name-and-amount items,
 * service type counts and goods items. Values go in through setters and come out through getters,
 * and only getLocksmithOrderStatusCode derives anything, by turning the status text into a number.
 * Every boxed number or Boolean getter except getQuotedRemainingPlaces turns a null field into 0
 * or false, while text, list, Object and nested-record getters return null as stored.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds one field on top of BaseBean and does no defaulting of its own, so getPayload returns null
 * until setPayload has been called with a non-null bean; anything BaseBean provides is inherited
 * unchanged.
 */
public class OrderDetailBean extends BaseBean {

    /**
     * The only state this class adds. It is a plain reference, so the same PayloadBean can be
     * shared by several holders, and edits made through any of them are seen by all.
     */
    private PayloadBean payload;

    /**
     * Returns the stored reference itself rather than a copy, so callers must check for null
     * before reading any order value through it.
     */
    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Keeps each value in a boxed type so that an absent value can sit in the field as null; the
     * getters, not the fields, decide whether callers see that null or a 0 or false in its place.
     * As a static nested class it can be created without an OrderDetailBean and keeps no reference
     * back to one. Unlike five of its own nested records, it does not implement Serializable.
     */
    public static class PayloadBean {

        /**
         * addItemExtension and runingFeeExtension hold records of the same shape but of two
         * separate classes, AddItemExtensionBean and RuningFeeExtensionBean, so an instance of one
         * cannot be stored in the other's field.
         */
        private AddItemExtensionBean addItemExtension;
        private String address;
        /**
         * advanceItemAmount and serviceItemAmount are both lists of the same name-and-amount
         * record. Each is kept and handed out as the exact list reference the setter received,
         * with no copy and no empty-list substitute for null.
         */
        private List<ServiceItemAmountBean> advanceItemAmount;
        /**
         * advancePayMoney, serviceMoney and totalMoney are whole-number Long values, while prices
         * such as cost, hopePrice and quotedPrice are Double. An expression that mixes them
         * promotes the long to double, so 3L plus 0.5 gives 3.5.
         */
        private Long advancePayMoney;
        private Integer autoSettlementLimit;
        private String autoWithdrawPaymentId;
        private Integer canApplyFee;
        private String categoriesId;
        private Boolean changeWorker;
        private Integer confirmStatus;
        private String confirmTime;
        private Integer constructionStatus;
        private String contact;
        private String contactPhone;
        private Double cost;
        private String countdownDeadline;
        private Integer countdownRemainingSeconds;
        /**
         * countdownStartTime, like customerServiceId, dateOperative, repairOrderId and
         * repairServiceId, is typed Object. Whatever value the setter receives is returned
         * unchanged, so callers must check its runtime type before casting.
         */
        private Object countdownStartTime;
        private String countdownType;
        private String customerID;
        /**
         * The coordinates are separate nullable Doubles whose getters turn null into 0.0. Once
         * read through the getters, a missing latitude or longitude cannot be told apart from a
         * real zero.
         */
        private Double customerLat;
        private Double customerLng;
        private String customerName;
        private String customerPhone;
        private String customerPhoneExtension;
        private Object customerServiceId;
        private String dateCreated;
        private Object dateOperative;
        private Double defaultCost;
        private Integer depositLimit;
        private Double distance;
        private String elevator;
        private String extensionId;
        private Double factoryCost;
        private Double factoryUrgentCost;
        private String finishedTime;
        private String floor;
        private Double goodsVolume;
        private String guidance;
        private String guidancePhone;
        /**
         * The plain and WithAsterisk forms of the same contact data, here and for orderContacts,
         * are independent fields. This class does not derive one from the other, so each must be
         * set on its own.
         */
        private String guidancePhoneWithAsterisk;
        private Boolean hasSetAutoAccount;
        private HoldOnDetailBean holdOnDetail;
        private String hopeHomeTime;
        private Double hopePrice;
        private String id;
        private String instructions;
        private Boolean isAppointment;
        /**
         * For isAutoWithdraw and isAutoWithdrawReSign the accessors drop the field's is prefix
         * (isAutoWithdraw, setAutoWithdraw, getAutoWithdrawReSign, setAutoWithdrawReSign). The
         * other is-prefixed fields of PayloadBean keep it, which gives names such as isIsDeleted
         * and setIsDeleted.
         */
        private Boolean isAutoWithdraw;
        private Boolean isAutoWithdrawFailed;
        private Boolean isAutoWithdrawReSign;
        private Integer isCanApplyMoney;
        private Boolean isDeleted;
        private Boolean isFactoryUrgent;
        private Boolean isHire;
        private Boolean isOnApplyExtensionPay;
        private Boolean isPayForLocksmith;
        private Boolean isPromoteHighOpinion;
        private Boolean isQuo;
        private Boolean isReceied;
        private Boolean isRepairOrder;
        private Boolean isShowAdvanceFinished;
        private Boolean isShowCustomerPhone;
        /**
         * isShowPayCountdown and showPayCountdown are two distinct fields. isIsShowPayCountdown
         * reads the first and isShowPayCountdown reads the second, so the two similarly named
         * getters can return different values for the same order.
         */
        private Boolean isShowPayCountdown;
        private String lockType;
        private Double locksmithGetOrderPrice;
        private String locksmithId;
        /**
         * Kept as the text sent in. getLocksmithOrderStatusCode maps it to a number on each call,
         * so only text that exactly matches one of its case labels other than Init yields a code
         * above 0.
         */
        private String locksmithOrderStatus;
        /**
         * measureOrderSettlementHours and mesureOrderSettlementHours are separate fields with
         * separate accessors. Both read as 0 when null, and a value set through one setter is not
         * seen by the other getter.
         */
        private Integer measureOrderSettlementHours;
        private String merchantPhone;
        private Integer mesureOrderSettlementHours;
        private String msg;
        private Boolean noShieldingOrderRemarkPhone;
        private String orderContacts;
        private String orderContactsPhone;
        private String orderContactsWithAsterisk;
        private Integer orderDetailCode;
        private String orderDetailMsg;
        private List<OrderGoodsItemBean> orderGoodsItem;
        private String orderMsg;
        private String orderRemark;
        private String orderSettleType;
        private Integer orderStatus;
        private String orderTime;
        private Integer orderType;
        private String orderTypeStr;
        private Boolean originalOrderIsRepairOrder;
        private Integer parcelNumber;
        private String payOrderId;
        private String payToLocksmithTime;
        private PickUpGoodsResultBean pickUpGoodsResult;
        private Boolean pingAnSubAccountBindBankCard;
        private String postCompanyName;
        private String postNumber;
        private String productID;
        private Double promoteHighOpinionCost;
        private String promoteHighOpinionPassTime;
        private Integer promoteHighOpinionStatus;
        private Boolean quoteOrderHiredOther;
        private String quotedFromOrderId;
        private Double quotedPrice;
        /**
         * The only boxed number in this class whose getter passes a null through unchanged; see
         * getQuotedRemainingPlaces before unboxing it.
         */
        private Integer quotedRemainingPlaces;
        private Boolean realNameLimit;
        private String receivingTime;
        private Double referencePrice;
        private Object repairOrderId;
        private RepairOrderInfoBean repairOrderInfo;
        private Integer repairOrderStatus;
        private Object repairServiceId;
        private Double rewardOrderRealCose;
        private RuningFeeExtensionBean runingFeeExtension;
        private List<ServiceItemAmountBean> serviceItemAmount;
        private Long serviceMoney;
        private String serviceObjectCode;
        /**
         * serviceProcesses is a list of plain strings, unlike the record lists around it. It is
         * stored and returned by reference with no element checks, so null or duplicate entries
         * pass through as given.
         */
        private List<String> serviceProcesses;
        private String serviceStatus;
        private List<ServiceTypeNumBean> serviceTypeNum;
        private Integer settlementDays;
        private Boolean settlementPending;
        private Integer shifuReceiveType;
        private Boolean showApplySettlement;
        private Boolean showCountdown;
        private Boolean showPayCountdown;
        private Boolean showUploadPromote;
        private Integer skillScoreLimit;
        private Integer skuNumber;
        private String subscribeTime;
        private String subscribeTimeStr;
        private String title;
        private String toDoRemark;
        private Long totalMoney;
        private String tradeOrderId;
        private Integer upsideAmountLimit;

        /**
         * Nested-record, text and list getters such as this one return the stored reference
         * unchanged, null included. Code that reads addItemExtension's own values must first check
         * that the record is present.
         */
        public AddItemExtensionBean getAddItemExtension() {
            return addItemExtension;
        }

        public void setAddItemExtension(AddItemExtensionBean addItemExtension) {
            this.addItemExtension = addItemExtension;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<ServiceItemAmountBean> getAdvanceItemAmount() {
            return advanceItemAmount;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later adds or removes on that
         * list change what getAdvanceItemAmount returns.
         */
        public void setAdvanceItemAmount(List<ServiceItemAmountBean> advanceItemAmount) {
            this.advanceItemAmount = advanceItemAmount;
        }

        /**
         * The ternary mixes the int 0 with a Long, so Java works in long and boxes the result: a
         * null field returns 0L, and a stored 250L returns 250L, never null. Passing null to the
         * setter brings back the 0L result.
         */
        public Long getAdvancePayMoney() {
            return advancePayMoney==null?0:advancePayMoney;
        }

        public void setAdvancePayMoney(Long advancePayMoney) {
            this.advancePayMoney = advancePayMoney;
        }

        /**
         * Null reads as 0, so an unset limit and a limit explicitly set to 0 look the same to
         * callers. The field itself still holds the null, and no accessor returns it raw.
         */
        public Integer getAutoSettlementLimit() {
            return autoSettlementLimit==null?0:autoSettlementLimit;
        }

        public void setAutoSettlementLimit(Integer autoSettlementLimit) {
            this.autoSettlementLimit = autoSettlementLimit;
        }

        public String getAutoWithdrawPaymentId() {
            return autoWithdrawPaymentId;
        }

        public void setAutoWithdrawPaymentId(String autoWithdrawPaymentId) {
            this.autoWithdrawPaymentId = autoWithdrawPaymentId;
        }

        /**
         * Uses a get prefix on a Boolean and drops the field's is, pairing with
         * setAutoWithdrawReSign; a null field reads as false.
         */
        public Boolean getAutoWithdrawReSign() {
            return isAutoWithdrawReSign==null?false:isAutoWithdrawReSign;
        }

        public void setAutoWithdrawReSign(Boolean isAutoWithdrawReSign) {
            this.isAutoWithdrawReSign = isAutoWithdrawReSign;
        }

        public Integer getCanApplyFee() {
            return canApplyFee==null?0:canApplyFee;
        }

        public void setCanApplyFee(Integer canApplyFee) {
            this.canApplyFee = canApplyFee;
        }

        public String getCategoriesId() {
            return categoriesId;
        }

        public void setCategoriesId(String categoriesId) {
            this.categoriesId = categoriesId;
        }

        /**
         * Boolean getters here return a boxed Boolean rather than a primitive, yet they cannot
         * yield null. The ternary works on the primitive values, so a null field gives false and a
         * stored TRUE gives true.
         */
        public Boolean isChangeWorker() {
            return changeWorker==null?false:changeWorker;
        }

        public void setChangeWorker(Boolean changeWorker) {
            this.changeWorker = changeWorker;
        }

        public Integer getConfirmStatus() {
            return confirmStatus==null?0:confirmStatus;
        }

        public void setConfirmStatus(Integer confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public Integer getConstructionStatus() {
            return constructionStatus==null?0:constructionStatus;
        }

        public void setConstructionStatus(Integer constructionStatus) {
            this.constructionStatus = constructionStatus;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        /**
         * Mixing the int 0 with a Double promotes to double, so a null cost returns 0.0 rather
         * than an Integer, and a stored 12.5 returns 12.5. The same promotion applies to each
         * Double getter in this file that defaults to 0.
         */
        public Double getCost() {
            return cost==null?0:cost;
        }

        public void setCost(Double cost) {
            this.cost = cost;
        }

        public String getCountdownDeadline() {
            return countdownDeadline;
        }

        public void setCountdownDeadline(String countdownDeadline) {
            this.countdownDeadline = countdownDeadline;
        }

        /**
         * Null becomes 0, so a countdown that was never set reads the same as one with no seconds
         * left. No accessor exposes the null, so callers that need to tell the two cases apart
         * cannot do so through this class.
         */
        public Integer getCountdownRemainingSeconds() {
            return countdownRemainingSeconds==null?0:countdownRemainingSeconds;
        }

        public void setCountdownRemainingSeconds(Integer countdownRemainingSeconds) {
            this.countdownRemainingSeconds = countdownRemainingSeconds;
        }

        /**
         * Returned exactly as stored. No check ties it to countdownDeadline, countdownType or
         * countdownRemainingSeconds, which are each set and read on their own.
         */
        public Object getCountdownStartTime() {
            return countdownStartTime;
        }

        public void setCountdownStartTime(Object countdownStartTime) {
            this.countdownStartTime = countdownStartTime;
        }

        public String getCountdownType() {
            return countdownType;
        }

        public void setCountdownType(String countdownType) {
            this.countdownType = countdownType;
        }

        public String getCustomerID() {
            return customerID;
        }

        public void setCustomerID(String customerID) {
            this.customerID = customerID;
        }

        public Double getCustomerLat() {
            return customerLat==null?0:customerLat;
        }

        public void setCustomerLat(Double customerLat) {
            this.customerLat = customerLat;
        }

        public Double getCustomerLng() {
            return customerLng==null?0:customerLng;
        }

        public void setCustomerLng(Double customerLng) {
            this.customerLng = customerLng;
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

        public String getCustomerPhoneExtension() {
            return customerPhoneExtension;
        }

        public void setCustomerPhoneExtension(String customerPhoneExtension) {
            this.customerPhoneExtension = customerPhoneExtension;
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

        public Double getDefaultCost() {
            return defaultCost==null?0:defaultCost;
        }

        public void setDefaultCost(Double defaultCost) {
            this.defaultCost = defaultCost;
        }

        /**
         * Integer getters such as this one work in int through the 0 branch: a null field gives 0,
         * and a stored 500 is returned as 500, reboxed.
         */
        public Integer getDepositLimit() {
            return depositLimit==null?0:depositLimit;
        }

        public void setDepositLimit(Integer depositLimit) {
            this.depositLimit = depositLimit;
        }

        /**
         * Returns 0.0 when unset. Distance is not computed from customerLat and customerLng here,
         * so it is only the value that was stored.
         */
        public Double getDistance() {
            return distance==null?0:distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public String getElevator() {
            return elevator;
        }

        public void setElevator(String elevator) {
            this.elevator = elevator;
        }

        public String getExtensionId() {
            return extensionId;
        }

        public void setExtensionId(String extensionId) {
            this.extensionId = extensionId;
        }

        public Double getFactoryCost() {
            return factoryCost==null?0:factoryCost;
        }

        public void setFactoryCost(Double factoryCost) {
            this.factoryCost = factoryCost;
        }

        public Double getFactoryUrgentCost() {
            return factoryUrgentCost==null?0:factoryUrgentCost;
        }

        public void setFactoryUrgentCost(Double factoryUrgentCost) {
            this.factoryUrgentCost = factoryUrgentCost;
        }

        public String getFinishedTime() {
            return finishedTime;
        }

        public void setFinishedTime(String finishedTime) {
            this.finishedTime = finishedTime;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public Double getGoodsVolume() {
            return goodsVolume==null?0:goodsVolume;
        }

        public void setGoodsVolume(Double goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public String getGuidance() {
            return guidance;
        }

        public void setGuidance(String guidance) {
            this.guidance = guidance;
        }

        public String getGuidancePhone() {
            return guidancePhone;
        }

        public void setGuidancePhone(String guidancePhone) {
            this.guidancePhone = guidancePhone;
        }

        public String getGuidancePhoneWithAsterisk() {
            return guidancePhoneWithAsterisk;
        }

        public void setGuidancePhoneWithAsterisk(String guidancePhoneWithAsterisk) {
            this.guidancePhoneWithAsterisk = guidancePhoneWithAsterisk;
        }

        /**
         * Reads as false when null. This flag is kept apart from autoWithdrawPaymentId, so one may
         * be set without the other.
         */
        public Boolean isHasSetAutoAccount() {
            return hasSetAutoAccount==null?false:hasSetAutoAccount;
        }

        public void setHasSetAutoAccount(Boolean hasSetAutoAccount) {
            this.hasSetAutoAccount = hasSetAutoAccount;
        }

        /**
         * Returns the hold-on record or null. Its own flag and reasonType getters supply false and
         * 0 only once this reference is known to be non-null.
         */
        public HoldOnDetailBean getHoldOnDetail() {
            return holdOnDetail;
        }

        public void setHoldOnDetail(HoldOnDetailBean holdOnDetail) {
            this.holdOnDetail = holdOnDetail;
        }

        public String getHopeHomeTime() {
            return hopeHomeTime;
        }

        public void setHopeHomeTime(String hopeHomeTime) {
            this.hopeHomeTime = hopeHomeTime;
        }

        public Double getHopePrice() {
            return hopePrice==null?0:hopePrice;
        }

        public void setHopePrice(Double hopePrice) {
            this.hopePrice = hopePrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        /**
         * Keeps the field's is inside the accessor names, giving isIsAppointment and
         * setIsAppointment. Both are public, so renaming either changes the API every caller uses.
         */
        public Boolean isIsAppointment() {
            return isAppointment==null?false:isAppointment;
        }

        public void setIsAppointment(Boolean isAppointment) {
            this.isAppointment = isAppointment;
        }

        /**
         * Unlike isIsAutoWithdrawFailed below, this flag's getter and setter drop the repeated is:
         * isAutoWithdraw and setAutoWithdraw both work on the field isAutoWithdraw, and a null
         * reads as false.
         */
        public Boolean isAutoWithdraw() {
            return isAutoWithdraw==null?false:isAutoWithdraw;
        }

        public void setAutoWithdraw(Boolean isAutoWithdraw) {
            this.isAutoWithdraw = isAutoWithdraw;
        }

        public Boolean isIsAutoWithdrawFailed() {
            return isAutoWithdrawFailed==null?false:isAutoWithdrawFailed;
        }

        public void setIsAutoWithdrawFailed(Boolean isAutoWithdrawFailed) {
            this.isAutoWithdrawFailed = isAutoWithdrawFailed;
        }

        /**
         * Despite the is prefix, this value is an Integer, not a Boolean, so the getter gives 0
         * for null and callers compare numbers. canApplyFee is a separate Integer with its own
         * getter and is not read here.
         */
        public Integer getIsCanApplyMoney() {
            return isCanApplyMoney==null?0:isCanApplyMoney;
        }

        public void setIsCanApplyMoney(Integer isCanApplyMoney) {
            this.isCanApplyMoney = isCanApplyMoney;
        }

        public Boolean isIsDeleted() {
            return isDeleted==null?false:isDeleted;
        }

        public void setIsDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public Boolean isIsFactoryUrgent() {
            return isFactoryUrgent==null?false:isFactoryUrgent;
        }

        public void setIsFactoryUrgent(Boolean isFactoryUrgent) {
            this.isFactoryUrgent = isFactoryUrgent;
        }

        public Boolean isIsHire() {
            return isHire==null?false:isHire;
        }

        public void setIsHire(Boolean isHire) {
            this.isHire = isHire;
        }

        public Boolean isIsOnApplyExtensionPay() {
            return isOnApplyExtensionPay==null?false:isOnApplyExtensionPay;
        }

        public void setIsOnApplyExtensionPay(Boolean isOnApplyExtensionPay) {
            this.isOnApplyExtensionPay = isOnApplyExtensionPay;
        }

        public Boolean isIsPayForLocksmith() {
            return isPayForLocksmith==null?false:isPayForLocksmith;
        }

        public void setIsPayForLocksmith(Boolean isPayForLocksmith) {
            this.isPayForLocksmith = isPayForLocksmith;
        }

        public Boolean isIsPromoteHighOpinion() {
            return isPromoteHighOpinion==null?false:isPromoteHighOpinion;
        }

        public void setIsPromoteHighOpinion(Boolean isPromoteHighOpinion) {
            this.isPromoteHighOpinion = isPromoteHighOpinion;
        }

        public Boolean isIsQuo() {
            return isQuo==null?false:isQuo;
        }

        public void setIsQuo(Boolean isQuo) {
            this.isQuo = isQuo;
        }

        public Boolean isIsReceied() {
            return isReceied==null?false:isReceied;
        }

        public void setIsReceied(Boolean isReceied) {
            this.isReceied = isReceied;
        }

        public Boolean isIsRepairOrder() {
            return isRepairOrder==null?false:isRepairOrder;
        }

        public void setIsRepairOrder(Boolean isRepairOrder) {
            this.isRepairOrder = isRepairOrder;
        }

        public Boolean isIsShowAdvanceFinished() {
            return isShowAdvanceFinished==null?false:isShowAdvanceFinished;
        }

        public void setIsShowAdvanceFinished(Boolean isShowAdvanceFinished) {
            this.isShowAdvanceFinished = isShowAdvanceFinished;
        }

        public Boolean isIsShowCustomerPhone() {
            return isShowCustomerPhone==null?false:isShowCustomerPhone;
        }

        public void setIsShowCustomerPhone(Boolean isShowCustomerPhone) {
            this.isShowCustomerPhone = isShowCustomerPhone;
        }

        /**
         * Reads isShowPayCountdown only; isShowPayCountdown further down reads the separate
         * showPayCountdown field.
         */
        public Boolean isIsShowPayCountdown() {
            return isShowPayCountdown==null?false:isShowPayCountdown;
        }

        public void setIsShowPayCountdown(Boolean isShowPayCountdown) {
            this.isShowPayCountdown = isShowPayCountdown;
        }

        public String getLockType() {
            return lockType;
        }

        public void setLockType(String lockType) {
            this.lockType = lockType;
        }

        public Double getLocksmithGetOrderPrice() {
            return locksmithGetOrderPrice==null?0:locksmithGetOrderPrice;
        }

        public void setLocksmithGetOrderPrice(Double locksmithGetOrderPrice) {
            this.locksmithGetOrderPrice = locksmithGetOrderPrice;
        }

        public String getLocksmithId() {
            return locksmithId;
        }

        public void setLocksmithId(String locksmithId) {
            this.locksmithId = locksmithId;
        }

        public String getLocksmithOrderStatus() {
            return locksmithOrderStatus;
        }

        /**
         * Turns the status text into a code with a string switch, which compares with equals and
         * so is case-sensitive: Appointment gives 4, while appointment matches no case. A switch
         * on a null String throws NullPointerException, so the status must be set before this is
         * called.
         */
        public int getLocksmithOrderStatusCode() {
            // unknown statuses map to 0, same as "Init"
            int v = 0;
            // Each case assigns v and breaks, so exactly one assignment follows a match; without
            // the breaks, a match on Init would fall through every case and end on 9. Codes follow
            // the order of the cases, so WaitApproved gives 6 and AcceptByOtherCompleted gives 9.
            switch (locksmithOrderStatus) {
                case "Init":
                    v = 0;
                    break;
                case "OfferImmediately":
                    v = 1;
                    break;
                case "WaitingHired":
                    v = 2;
                    break;
                case "AcceptImmediately":
                    v = 3;
                    break;
                case "Appointment":
                    v = 4;
                    break;
                case "UploadCompletePicture":
                    v = 5;
                    break;
                case "WaitApproved":
                    v = 6;
                    break;
                case "Approved":
                    v = 7;
                    break;
                case "OrderCompleted":
                    v = 8;
                    break;
                case "AcceptByOtherCompleted":
                    v = 9;
                    break;
            }
            // Computed afresh on each call from the current text and not cached, so a later
            // setLocksmithOrderStatus changes the next result. The return type is a primitive int,
            // unlike the boxed Integer getters.
            return v;
        }

        public void setLocksmithOrderStatus(String locksmithOrderStatus) {
            this.locksmithOrderStatus = locksmithOrderStatus;
        }

        public Integer getMeasureOrderSettlementHours() {
            return measureOrderSettlementHours==null?0:measureOrderSettlementHours;
        }

        public void setMeasureOrderSettlementHours(Integer measureOrderSettlementHours) {
            this.measureOrderSettlementHours = measureOrderSettlementHours;
        }

        public String getMerchantPhone() {
            return merchantPhone;
        }

        public void setMerchantPhone(String merchantPhone) {
            this.merchantPhone = merchantPhone;
        }

        /**
         * Reads mesureOrderSettlementHours only; a value stored through
         * setMeasureOrderSettlementHours does not reach this getter.
         */
        public Integer getMesureOrderSettlementHours() {
            return mesureOrderSettlementHours==null?0:mesureOrderSettlementHours;
        }

        public void setMesureOrderSettlementHours(Integer mesureOrderSettlementHours) {
            this.mesureOrderSettlementHours = mesureOrderSettlementHours;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * A missing flag reads as false, the same as an explicit false, so callers cannot tell
         * whether it was ever set.
         */
        public Boolean isNoShieldingOrderRemarkPhone() {
            return noShieldingOrderRemarkPhone==null?false:noShieldingOrderRemarkPhone;
        }

        public void setNoShieldingOrderRemarkPhone(Boolean noShieldingOrderRemarkPhone) {
            this.noShieldingOrderRemarkPhone = noShieldingOrderRemarkPhone;
        }

        public String getOrderContacts() {
            return orderContacts;
        }

        public void setOrderContacts(String orderContacts) {
            this.orderContacts = orderContacts;
        }

        public String getOrderContactsPhone() {
            return orderContactsPhone;
        }

        public void setOrderContactsPhone(String orderContactsPhone) {
            this.orderContactsPhone = orderContactsPhone;
        }

        public String getOrderContactsWithAsterisk() {
            return orderContactsWithAsterisk;
        }

        public void setOrderContactsWithAsterisk(String orderContactsWithAsterisk) {
            this.orderContactsWithAsterisk = orderContactsWithAsterisk;
        }

        /**
         * Gives 0 for null. orderDetailCode and orderDetailMsg are set independently, so a nonzero
         * code can come with a null message, and a message can come with a code of 0.
         */
        public Integer getOrderDetailCode() {
            return orderDetailCode==null?0:orderDetailCode;
        }

        public void setOrderDetailCode(Integer orderDetailCode) {
            this.orderDetailCode = orderDetailCode;
        }

        public String getOrderDetailMsg() {
            return orderDetailMsg;
        }

        public void setOrderDetailMsg(String orderDetailMsg) {
            this.orderDetailMsg = orderDetailMsg;
        }

        /**
         * Returns the stored list or null. Null and an empty list are different results, so loops
         * over it must handle both.
         */
        public List<OrderGoodsItemBean> getOrderGoodsItem() {
            return orderGoodsItem;
        }

        public void setOrderGoodsItem(List<OrderGoodsItemBean> orderGoodsItem) {
            this.orderGoodsItem = orderGoodsItem;
        }

        public String getOrderMsg() {
            return orderMsg;
        }

        public void setOrderMsg(String orderMsg) {
            this.orderMsg = orderMsg;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }

        public String getOrderSettleType() {
            return orderSettleType;
        }

        public void setOrderSettleType(String orderSettleType) {
            this.orderSettleType = orderSettleType;
        }

        /**
         * This numeric status and the locksmithOrderStatus text are separate fields, and neither
         * getter reads the other, so the two stay in step only if whoever sets them keeps them so.
         */
        public Integer getOrderStatus() {
            return orderStatus==null?0:orderStatus;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        /**
         * orderType and orderTypeStr have no conversion between them; this getter defaults to 0,
         * while getOrderTypeStr may return null.
         */
        public Integer getOrderType() {
            return orderType==null?0:orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public String getOrderTypeStr() {
            return orderTypeStr;
        }

        public void setOrderTypeStr(String orderTypeStr) {
            this.orderTypeStr = orderTypeStr;
        }

        public Boolean isOriginalOrderIsRepairOrder() {
            return originalOrderIsRepairOrder==null?false:originalOrderIsRepairOrder;
        }

        public void setOriginalOrderIsRepairOrder(Boolean originalOrderIsRepairOrder) {
            this.originalOrderIsRepairOrder = originalOrderIsRepairOrder;
        }

        public Integer getParcelNumber() {
            return parcelNumber==null?0:parcelNumber;
        }

        public void setParcelNumber(Integer parcelNumber) {
            this.parcelNumber = parcelNumber;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public String getPayToLocksmithTime() {
            return payToLocksmithTime;
        }

        public void setPayToLocksmithTime(String payToLocksmithTime) {
            this.payToLocksmithTime = payToLocksmithTime;
        }

        /**
         * Returns the nested pick-up record as stored, or null. Its own tradeOrderId is a separate
         * field from this class's tradeOrderId.
         */
        public PickUpGoodsResultBean getPickUpGoodsResult() {
            return pickUpGoodsResult;
        }

        public void setPickUpGoodsResult(PickUpGoodsResultBean pickUpGoodsResult) {
            this.pickUpGoodsResult = pickUpGoodsResult;
        }

        public Boolean isPingAnSubAccountBindBankCard() {
            return pingAnSubAccountBindBankCard==null?false:pingAnSubAccountBindBankCard;
        }

        public void setPingAnSubAccountBindBankCard(Boolean pingAnSubAccountBindBankCard) {
            this.pingAnSubAccountBindBankCard = pingAnSubAccountBindBankCard;
        }

        public String getPostCompanyName() {
            return postCompanyName;
        }

        public void setPostCompanyName(String postCompanyName) {
            this.postCompanyName = postCompanyName;
        }

        public String getPostNumber() {
            return postNumber;
        }

        public void setPostNumber(String postNumber) {
            this.postNumber = postNumber;
        }

        public String getProductID() {
            return productID;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public Double getPromoteHighOpinionCost() {
            return promoteHighOpinionCost==null?0:promoteHighOpinionCost;
        }

        public void setPromoteHighOpinionCost(Double promoteHighOpinionCost) {
            this.promoteHighOpinionCost = promoteHighOpinionCost;
        }

        public String getPromoteHighOpinionPassTime() {
            return promoteHighOpinionPassTime;
        }

        public void setPromoteHighOpinionPassTime(String promoteHighOpinionPassTime) {
            this.promoteHighOpinionPassTime = promoteHighOpinionPassTime;
        }

        public Integer getPromoteHighOpinionStatus() {
            return promoteHighOpinionStatus==null?0:promoteHighOpinionStatus;
        }

        public void setPromoteHighOpinionStatus(Integer promoteHighOpinionStatus) {
            this.promoteHighOpinionStatus = promoteHighOpinionStatus;
        }

        public Boolean isQuoteOrderHiredOther() {
            return quoteOrderHiredOther==null?false:quoteOrderHiredOther;
        }

        public void setQuoteOrderHiredOther(Boolean quoteOrderHiredOther) {
            this.quoteOrderHiredOther = quoteOrderHiredOther;
        }

        public String getQuotedFromOrderId() {
            return quotedFromOrderId;
        }

        public void setQuotedFromOrderId(String quotedFromOrderId) {
            this.quotedFromOrderId = quotedFromOrderId;
        }

        /**
         * Returns 0.0 for null. quotedPrice, hopePrice, referencePrice and defaultCost are
         * independent Doubles, and nothing in this class compares or combines them.
         */
        public Double getQuotedPrice() {
            return quotedPrice==null?0:quotedPrice;
        }

        public void setQuotedPrice(Double quotedPrice) {
            this.quotedPrice = quotedPrice;
        }

        /**
         * Returns the field as stored, with no 0 in place of null. Assigning the result to an int
         * unboxes it, which throws NullPointerException when the field is null, so check for null
         * first.
         */
        public Integer getQuotedRemainingPlaces() {
            return quotedRemainingPlaces;
        }

        public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
            this.quotedRemainingPlaces = quotedRemainingPlaces;
        }

        public Boolean isRealNameLimit() {
            return realNameLimit==null?false:realNameLimit;
        }

        public void setRealNameLimit(Boolean realNameLimit) {
            this.realNameLimit = realNameLimit;
        }

        public String getReceivingTime() {
            return receivingTime;
        }

        public void setReceivingTime(String receivingTime) {
            this.receivingTime = receivingTime;
        }

        public Double getReferencePrice() {
            return referencePrice==null?0:referencePrice;
        }

        public void setReferencePrice(Double referencePrice) {
            this.referencePrice = referencePrice;
        }

        /**
         * repairOrderId is an untyped Object, while repairOrderInfo carries its own String id. The
         * two are stored apart, and nothing here checks that they agree.
         */
        public Object getRepairOrderId() {
            return repairOrderId;
        }

        public void setRepairOrderId(Object repairOrderId) {
            this.repairOrderId = repairOrderId;
        }

        public RepairOrderInfoBean getRepairOrderInfo() {
            return repairOrderInfo;
        }

        public void setRepairOrderInfo(RepairOrderInfoBean repairOrderInfo) {
            this.repairOrderInfo = repairOrderInfo;
        }

        public Integer getRepairOrderStatus() {
            return repairOrderStatus==null?0:repairOrderStatus;
        }

        public void setRepairOrderStatus(Integer repairOrderStatus) {
            this.repairOrderStatus = repairOrderStatus;
        }

        public Object getRepairServiceId() {
            return repairServiceId;
        }

        public void setRepairServiceId(Object repairServiceId) {
            this.repairServiceId = repairServiceId;
        }

        public Double getRewardOrderRealCose() {
            return rewardOrderRealCose==null?0:rewardOrderRealCose;
        }

        public void setRewardOrderRealCose(Double rewardOrderRealCose) {
            this.rewardOrderRealCose = rewardOrderRealCose;
        }

        public RuningFeeExtensionBean getRuningFeeExtension() {
            return runingFeeExtension;
        }

        public void setRuningFeeExtension(RuningFeeExtensionBean runingFeeExtension) {
            this.runingFeeExtension = runingFeeExtension;
        }

        public List<ServiceItemAmountBean> getServiceItemAmount() {
            return serviceItemAmount;
        }

        public void setServiceItemAmount(List<ServiceItemAmountBean> serviceItemAmount) {
            this.serviceItemAmount = serviceItemAmount;
        }

        /**
         * Null gives 0L, as with getAdvancePayMoney. totalMoney is not derived from serviceMoney
         * or advancePayMoney in this class, so each total is whatever was stored.
         */
        public Long getServiceMoney() {
            return serviceMoney==null?0:serviceMoney;
        }

        public void setServiceMoney(Long serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public String getServiceObjectCode() {
            return serviceObjectCode;
        }

        public void setServiceObjectCode(String serviceObjectCode) {
            this.serviceObjectCode = serviceObjectCode;
        }

        /**
         * A list of plain strings, returned as the stored reference or null; callers that change
         * it change the bean's own list.
         */
        public List<String> getServiceProcesses() {
            return serviceProcesses;
        }

        public void setServiceProcesses(List<String> serviceProcesses) {
            this.serviceProcesses = serviceProcesses;
        }

        public String getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public List<ServiceTypeNumBean> getServiceTypeNum() {
            return serviceTypeNum;
        }

        public void setServiceTypeNum(List<ServiceTypeNumBean> serviceTypeNum) {
            this.serviceTypeNum = serviceTypeNum;
        }

        public Integer getSettlementDays() {
            return settlementDays==null?0:settlementDays;
        }

        public void setSettlementDays(Integer settlementDays) {
            this.settlementDays = settlementDays;
        }

        /**
         * settlementPending, showApplySettlement and settlementDays are independent fields. None
         * of the getters reads another, so the class enforces no link between them.
         */
        public Boolean isSettlementPending() {
            return settlementPending==null?false:settlementPending;
        }

        public void setSettlementPending(Boolean settlementPending) {
            this.settlementPending = settlementPending;
        }

        public Integer getShifuReceiveType() {
            return shifuReceiveType==null?0:shifuReceiveType;
        }

        public void setShifuReceiveType(Integer shifuReceiveType) {
            this.shifuReceiveType = shifuReceiveType;
        }

        public Boolean isShowApplySettlement() {
            return showApplySettlement==null?false:showApplySettlement;
        }

        public void setShowApplySettlement(Boolean showApplySettlement) {
            this.showApplySettlement = showApplySettlement;
        }

        public Boolean isShowCountdown() {
            return showCountdown==null?false:showCountdown;
        }

        public void setShowCountdown(Boolean showCountdown) {
            this.showCountdown = showCountdown;
        }

        /**
         * Reads showPayCountdown; isIsShowPayCountdown reads the other field, so the two flags are
         * set and cleared separately.
         */
        public Boolean isShowPayCountdown() {
            return showPayCountdown==null?false:showPayCountdown;
        }

        public void setShowPayCountdown(Boolean showPayCountdown) {
            this.showPayCountdown = showPayCountdown;
        }

        public Boolean isShowUploadPromote() {
            return showUploadPromote==null?false:showUploadPromote;
        }

        public void setShowUploadPromote(Boolean showUploadPromote) {
            this.showUploadPromote = showUploadPromote;
        }

        public Integer getSkillScoreLimit() {
            return skillScoreLimit==null?0:skillScoreLimit;
        }

        public void setSkillScoreLimit(Integer skillScoreLimit) {
            this.skillScoreLimit = skillScoreLimit;
        }

        /**
         * Gives 0 for null. skuNumber is not computed from the size of orderGoodsItem, so the two
         * can differ.
         */
        public Integer getSkuNumber() {
            return skuNumber==null?0:skuNumber;
        }

        public void setSkuNumber(Integer skuNumber) {
            this.skuNumber = skuNumber;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }

        public String getSubscribeTimeStr() {
            return subscribeTimeStr;
        }

        public void setSubscribeTimeStr(String subscribeTimeStr) {
            this.subscribeTimeStr = subscribeTimeStr;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getToDoRemark() {
            return toDoRemark;
        }

        public void setToDoRemark(String toDoRemark) {
            this.toDoRemark = toDoRemark;
        }

        public Long getTotalMoney() {
            return totalMoney==null?0:totalMoney;
        }

        public void setTotalMoney(Long totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getTradeOrderId() {
            return tradeOrderId;
        }

        public void setTradeOrderId(String tradeOrderId) {
            this.tradeOrderId = tradeOrderId;
        }

        /**
         * Gives 0 for null, so an unset limit and a zero limit look the same; depositLimit and
         * skillScoreLimit follow the same rule and are read independently of this one.
         */
        public Integer getUpsideAmountLimit() {
            return upsideAmountLimit==null?0:upsideAmountLimit;
        }

        public void setUpsideAmountLimit(Integer upsideAmountLimit) {
            this.upsideAmountLimit = upsideAmountLimit;
        }

        /**
         * Implements Serializable and, being static, keeps no link to PayloadBean, so it can go
         * through Java serialization on its own. Its picture items are Serializable too, but the
         * list holding them must also be a serializable implementation at run time for that to
         * succeed.
         */
        public static class PickUpGoodsResultBean implements Serializable {

            /**
             * Times such as appointmentTime, pickedUpAt and cancelPickedUpAt are kept as raw text.
             * Nothing here parses or orders them, so a cancel time can be stored with no pick-up
             * time.
             */
            private String appointmentTime;
            private String cancelPickedUpAt;
            private String goodsCondition;
            private String legacyOrderId;
            private String pickedUpAt;
            private List<PictureListBean> pictureList;
            private String remark;
            /**
             * This tradeOrderId is independent of PayloadBean's tradeOrderId; setting one leaves
             * the other unchanged.
             */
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

            /**
             * Returns the stored list reference or null, with no copy, so changes made through it
             * show up in this record.
             */
            public List<PictureListBean> getPictureList() {
                return pictureList;
            }

            public void setPictureList(List<PictureListBean> pictureList) {
                this.pictureList = pictureList;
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

            /**
             * Pairs a file id with a url as two independent strings. Both getters return null when
             * unset, and neither value is checked against or derived from the other.
             */
            public static class PictureListBean implements Serializable {

                private String fileId;
                private String url;

                public String getFileId() {
                    return fileId;
                }

                public void setFileId(String fileId) {
                    this.fileId = fileId;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * Its customerPhone and id are separate from the like-named PayloadBean fields, and its
         * flag and number getters default to false and 0 in the same way as the outer ones. pics
         * and repairDes are plain string lists returned as stored.
         */
        public static class RepairOrderInfoBean implements Serializable {

            private String applyReason;
            private String customerPhone;
            private String detectionResult;
            private String id;
            /**
             * The accessors for isNeedRepair drop the repeated prefix (isNeedRepair,
             * setNeedRepair), while those for isOriginService keep it (isIsOriginService,
             * setIsOriginService).
             */
            private Boolean isNeedRepair;
            private Boolean isOriginService;
            private List<String> pics;
            private List<String> repairDes;
            /**
             * Here serviceStatus is an Integer that reads as 0 when null, while PayloadBean's
             * serviceStatus is a String returned as is. The two are unrelated fields of different
             * types.
             */
            private Integer serviceProblem;
            private Integer serviceStatus;

            public String getApplyReason() {
                return applyReason;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }

            public void setCustomerPhone(String customerPhone) {
                this.customerPhone = customerPhone;
            }

            public String getDetectionResult() {
                return detectionResult;
            }

            public void setDetectionResult(String detectionResult) {
                this.detectionResult = detectionResult;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Boolean isNeedRepair() {
                return isNeedRepair==null?false:isNeedRepair;
            }

            public void setNeedRepair(Boolean isNeedRepair) {
                this.isNeedRepair = isNeedRepair;
            }

            public Boolean isIsOriginService() {
                return isOriginService==null?false:isOriginService;
            }

            public void setIsOriginService(Boolean isOriginService) {
                this.isOriginService = isOriginService;
            }

            public List<String> getPics() {
                return pics;
            }

            public void setPics(List<String> pics) {
                this.pics = pics;
            }

            public List<String> getRepairDes() {
                return repairDes;
            }

            public void setRepairDes(List<String> repairDes) {
                this.repairDes = repairDes;
            }

            public Integer getServiceProblem() {
                return serviceProblem==null?0:serviceProblem;
            }

            public void setServiceProblem(Integer serviceProblem) {
                this.serviceProblem = serviceProblem;
            }

            public Integer getServiceStatus() {
                return serviceStatus==null?0:serviceStatus;
            }

            public void setServiceStatus(Integer serviceStatus) {
                this.serviceStatus = serviceStatus;
            }
        }

        /**
         * Has the same ten fields and accessors as AddItemExtensionBean but is a distinct class
         * with no common superclass beyond Object, so code written for one has to be repeated for
         * the other. It is Serializable and static, like its siblings.
         */
        public static class RuningFeeExtensionBean implements Serializable{

            private Double applyMoney;
            private Double payForServicePerson;
            private String id;
            private Integer extensionPayStatus;
            /**
             * rejectReason and dateCustomerHandle are typed Object and come back exactly as
             * stored, so callers must check their runtime type before use.
             */
            private Object rejectReason;
            private String applyReason;
            private String dateCreated;
            private Integer extensionPayType;
            private Object dateCustomerHandle;
            /**
             * Named with a leading underscore, and its accessors get_ExtensionPyaDetail and
             * set_ExtensionPyaDetail keep that underscore. It is plain text with no default.
             */
            private String _ExtensionPyaDetail;

            /**
             * applyMoney and payForServicePerson are independent, and neither getter computes one
             * from the other. Both return 0.0 for null, so an unset applyMoney with
             * payForServicePerson at 30.0 reads as 0.0 and 30.0.
             */
            public Double getApplyMoney() {
                return applyMoney==null?0:applyMoney;
            }

            public void setApplyMoney(Double applyMoney) {
                this.applyMoney = applyMoney;
            }

            public Double getPayForServicePerson() {
                return payForServicePerson==null?0:payForServicePerson;
            }

            public void setPayForServicePerson(Double payForServicePerson) {
                this.payForServicePerson = payForServicePerson;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Status and type are plain Integers defaulting to 0. There is no name mapping like
             * the one in getLocksmithOrderStatusCode, so callers work with the raw numbers.
             */
            public Integer getExtensionPayStatus() {
                return extensionPayStatus==null?0:extensionPayStatus;
            }

            public void setExtensionPayStatus(Integer extensionPayStatus) {
                this.extensionPayStatus = extensionPayStatus;
            }

            public Object getRejectReason() {
                return rejectReason;
            }

            public void setRejectReason(Object rejectReason) {
                this.rejectReason = rejectReason;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public Integer getExtensionPayType() {
                return extensionPayType==null?0:extensionPayType;
            }

            public void setExtensionPayType(Integer extensionPayType) {
                this.extensionPayType = extensionPayType;
            }

            public Object getDateCustomerHandle() {
                return dateCustomerHandle;
            }

            public void setDateCustomerHandle(Object dateCustomerHandle) {
                this.dateCustomerHandle = dateCustomerHandle;
            }

            /**
             * Returns the text as stored, null included; the getter and setter names keep the
             * field's leading underscore.
             */
            public String get_ExtensionPyaDetail() {
                return _ExtensionPyaDetail;
            }

            public void set_ExtensionPyaDetail(String _ExtensionPyaDetail) {
                this._ExtensionPyaDetail = _ExtensionPyaDetail;
            }
        }

        /**
         * Mirrors RuningFeeExtensionBean field for field, including the underscore-named detail
         * text. The classes share no code, so a change made to one leaves the other as it was.
         */
        public static class AddItemExtensionBean implements Serializable{

            private Double applyMoney;
            private Double payForServicePerson;
            private String id;
            private Integer extensionPayStatus;
            private Object rejectReason;
            private String applyReason;
            private String dateCreated;
            private Integer extensionPayType;
            private Object dateCustomerHandle;
            private String _ExtensionPyaDetail;

            public Double getApplyMoney() {
                return applyMoney==null?0:applyMoney;
            }

            public void setApplyMoney(Double applyMoney) {
                this.applyMoney = applyMoney;
            }

            public Double getPayForServicePerson() {
                return payForServicePerson==null?0:payForServicePerson;
            }

            public void setPayForServicePerson(Double payForServicePerson) {
                this.payForServicePerson = payForServicePerson;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Integer getExtensionPayStatus() {
                return extensionPayStatus==null?0:extensionPayStatus;
            }

            public void setExtensionPayStatus(Integer extensionPayStatus) {
                this.extensionPayStatus = extensionPayStatus;
            }

            public Object getRejectReason() {
                return rejectReason;
            }

            public void setRejectReason(Object rejectReason) {
                this.rejectReason = rejectReason;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public Integer getExtensionPayType() {
                return extensionPayType==null?0:extensionPayType;
            }

            public void setExtensionPayType(Integer extensionPayType) {
                this.extensionPayType = extensionPayType;
            }

            public Object getDateCustomerHandle() {
                return dateCustomerHandle;
            }

            public void setDateCustomerHandle(Object dateCustomerHandle) {
                this.dateCustomerHandle = dateCustomerHandle;
            }

            public String get_ExtensionPyaDetail() {
                return _ExtensionPyaDetail;
            }

            public void set_ExtensionPyaDetail(String _ExtensionPyaDetail) {
                this._ExtensionPyaDetail = _ExtensionPyaDetail;
            }
        }

        /**
         * Its payOrderID and serviceProviderID are text fields kept apart from PayloadBean's
         * payOrderId. nextConstructionTime (an Object) and nextConstructionTimeStr (a String) are
         * separate values with no conversion between them.
         */
        public static class HoldOnDetailBean implements Serializable {

            private Boolean hasVisited;
            private String id;
            private Boolean isHasApplyingRunningFee;
            private String memo;
            private Object nextConstructionTime;
            private String nextConstructionTimeStr;
            private String payOrderID;
            private String reason;
            private Integer reasonType;
            private String serviceProviderID;

            public Boolean isHasVisited() {
                return hasVisited==null?false:hasVisited;
            }

            public void setHasVisited(Boolean hasVisited) {
                this.hasVisited = hasVisited;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Reads as false when null. This flag belongs to the hold-on record and is not linked
             * to runingFeeExtension in PayloadBean.
             */
            public Boolean isIsHasApplyingRunningFee() {
                return isHasApplyingRunningFee==null?false:isHasApplyingRunningFee;
            }

            public void setIsHasApplyingRunningFee(Boolean isHasApplyingRunningFee) {
                this.isHasApplyingRunningFee = isHasApplyingRunningFee;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public Object getNextConstructionTime() {
                return nextConstructionTime;
            }

            public void setNextConstructionTime(Object nextConstructionTime) {
                this.nextConstructionTime = nextConstructionTime;
            }

            public String getNextConstructionTimeStr() {
                return nextConstructionTimeStr;
            }

            public void setNextConstructionTimeStr(String nextConstructionTimeStr) {
                this.nextConstructionTimeStr = nextConstructionTimeStr;
            }

            public String getPayOrderID() {
                return payOrderID;
            }

            public void setPayOrderID(String payOrderID) {
                this.payOrderID = payOrderID;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            /**
             * Gives 0 when null. reasonType and the reason text are set separately, so either can
             * be present without the other.
             */
            public Integer getReasonType() {
                return reasonType==null?0:reasonType;
            }

            public void setReasonType(Integer reasonType) {
                this.reasonType = reasonType;
            }

            public String getServiceProviderID() {
                return serviceProviderID;
            }

            public void setServiceProviderID(String serviceProviderID) {
                this.serviceProviderID = serviceProviderID;
            }
        }

        /**
         * Name-and-amount record used by both advanceItemAmount and serviceItemAmount; it does not
         * implement Serializable. Because getAmount gives 0.0 for a missing amount, a caller
         * summing getAmount over entries of 10.0, null and 5.5 gets 15.5 without a null check.
         */
        public static class ServiceItemAmountBean {

            private Double amount;
            private String name;

            public Double getAmount() {
                return amount==null?0:amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Only serviceNum has a default (0.0 when null). itemCode, itemName and itemValue are text
         * that may each come back null, and itemValue is not parsed into a number.
         */
        public static class ServiceTypeNumBean {

            private String itemCode;
            private String itemName;
            private String itemValue;
            private Double serviceNum;

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemValue() {
                return itemValue;
            }

            public void setItemValue(String itemValue) {
                this.itemValue = itemValue;
            }

            public Double getServiceNum() {
                return serviceNum==null?0:serviceNum;
            }

            public void setServiceNum(Double serviceNum) {
                this.serviceNum = serviceNum;
            }
        }

        /**
         * Here amount is a String, not a number: getAmount returns the stored text or null and
         * does no parsing, so a caller turning it into a number must handle null and non-numeric
         * text. The four string lists are stored and returned by reference.
         */
        public static class OrderGoodsItemBean {

            private String goodsMsg;
            private String title;
            private String skuId;
            private String unit;
            private String amount;
            private String goodsRemark;
            private Boolean serviceItemWithAmount;
            private String installVideo;
            private List<String> serviceTypes;
            private List<String> picUrls;
            private List<String> installEnvironmentPictures;
            private List<String> tools;

            public String getGoodsMsg() {
                return goodsMsg;
            }

            public void setGoodsMsg(String goodsMsg) {
                this.goodsMsg = goodsMsg;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getGoodsRemark() {
                return goodsRemark;
            }

            public void setGoodsRemark(String goodsRemark) {
                this.goodsRemark = goodsRemark;
            }

            /**
             * Reads as false when null, the same as an explicit false.
             */
            public Boolean isServiceItemWithAmount() {
                return serviceItemWithAmount==null?false:serviceItemWithAmount;
            }

            public void setServiceItemWithAmount(Boolean serviceItemWithAmount) {
                this.serviceItemWithAmount = serviceItemWithAmount;
            }

            public String getInstallVideo() {
                return installVideo;
            }

            public void setInstallVideo(String installVideo) {
                this.installVideo = installVideo;
            }

            public List<String> getServiceTypes() {
                return serviceTypes;
            }

            public void setServiceTypes(List<String> serviceTypes) {
                this.serviceTypes = serviceTypes;
            }

            public List<String> getPicUrls() {
                return picUrls;
            }

            public void setPicUrls(List<String> picUrls) {
                this.picUrls = picUrls;
            }

            public List<String> getInstallEnvironmentPictures() {
                return installEnvironmentPictures;
            }

            public void setInstallEnvironmentPictures(List<String> installEnvironmentPictures) {
                this.installEnvironmentPictures = installEnvironmentPictures;
            }

            public List<String> getTools() {
                return tools;
            }

            public void setTools(List<String> tools) {
                this.tools = tools;
            }
        }
    }
}
