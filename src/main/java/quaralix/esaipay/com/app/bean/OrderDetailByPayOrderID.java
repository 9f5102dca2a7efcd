/*
 * Holds one order-detail result as plain mutable data: a top level with a result code, a message,
 * a few flags and amounts, and a DataBean that carries the order itself. The order in turn nests
 * static beans for a running-fee extension, an added-item extension, repair info, hold-on details,
 * service-type counts and goods items, each reachable only through the DataBean getters. No method
 * reads a second field or checks its input. Only two getters do more than return a field, each
 * turning a null wrapper into false or 0. Every class implements Serializable, so the whole tree
 * can go through Java serialization as long as the values placed in its Object and List fields are
 * serializable too.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so a new instance starts with code 0, both boolean flags false,
 * hopeMoney 0.0, and msg, data and the sub-account wrapper null. A caller that reads data before
 * it is set gets null and has to check for it before calling any DataBean getter.
 */
public class OrderDetailByPayOrderID implements Serializable {

    /**
     * The code is a primitive int that defaults to 0. An instance whose code was never set
     * therefore reads the same as one explicitly set to 0.
     */
    private int code;
    private boolean showhopeMoney;
    /**
     * Nothing here ties hopeMoney to showhopeMoney. A caller reading the amount gets whatever was
     * last set, or 0.0, whatever the flag says.
     */
    private double hopeMoney;
    private String msg;
    /**
     * The only path to every nested bean, so a null here leaves the whole order unreachable. The
     * getter returns this very reference, so changes made through it are seen by every holder of
     * this instance.
     */
    private DataBean data;
    /**
     * A primitive, so an absent value reads as false. Its accessors isIsOnApllyExtensionPay and
     * setIsOnApllyExtensionPay give a JavaBeans property with the same name as the field.
     */
    private boolean isOnApllyExtensionPay;
    private Boolean pingAnSubAccountBindBankCard;//true 代表绑定成功，false不代表 所以需要非空

    /**
     * Folds three states into two: null and FALSE both come back as false, and TRUE comes back as
     * true. For example, a never-set field returns false rather than null, so the result can be
     * unboxed in a condition without a null check. A caller cannot, however, tell a value that was
     * never reported from one reported as false.
     */
    public Boolean getPingAnSubAccountBindBankCard() {
        //true 代表绑定成功，false不代表 所以需要非空
        if (pingAnSubAccountBindBankCard == null) {
            return false;
        }
        return pingAnSubAccountBindBankCard;
    }

    /**
     * Stores the wrapper as given, null included. Only the getter applies the false default, so
     * the raw null stays in the field and travels with the object through serialization.
     */
    public void setPingAnSubAccountBindBankCard(Boolean pingAnSubAccountBindBankCard) {
        this.pingAnSubAccountBindBankCard = pingAnSubAccountBindBankCard;
    }

    public boolean isShowhopeMoney() {
        return showhopeMoney;
    }

    public void setShowhopeMoney(boolean showhopeMoney) {
        this.showhopeMoney = showhopeMoney;
    }

    public double getHopeMoney() {
        return hopeMoney;
    }
    
    public void setHopeMoney(double hopeMoney) {
        this.hopeMoney = hopeMoney;
    }

    public boolean isIsOnApllyExtensionPay() {
        return isOnApllyExtensionPay;
    }

    public void setIsOnApllyExtensionPay(boolean isOnApllyExtensionPay) {
        this.isOnApllyExtensionPay = isOnApllyExtensionPay;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The order body. Its field declarations are scattered among the accessors, but where a
     * declaration sits has no effect on how any accessor behaves. Every primitive field starts at
     * 0, 0.0 or false and every reference field at null until its setter runs.
     */
    public static class DataBean implements Serializable {
        /**
         * Null until set. When present it groups the extension id, amounts, status codes and dates
         * as one unit, separate from addItemExtension.
         */
        private RuningFeeExtensionBean runingFeeExtension;

        public RuningFeeExtensionBean getRuningFeeExtension() {
            return runingFeeExtension;
        }

        public void setRuningFeeExtension(RuningFeeExtensionBean runingFeeExtension) {
            this.runingFeeExtension = runingFeeExtension;
        }

        /**
         * Has the same ten fields, types and accessor names as AddItemExtensionBean, but it is a
         * distinct class. An instance of one cannot be assigned to the other's field, so moving
         * data between the two means copying field by field.
         */
        public static class RuningFeeExtensionBean implements Serializable {
            /**
             * The id is a primitive long, so a missing id reads as 0 rather than null, and 0
             * cannot be told apart from a real id of 0.
             */
            private long id;
            /**
             * payForServicePerson and applyMoney are separate doubles, and no relation between
             * them is kept here. Being binary doubles, sums built from them carry rounding: 0.1 +
             * 0.2 gives 0.30000000000000004.
             */
            private double payForServicePerson;
            private String applyReason;
            private int extensionPayType;//0是差额式加价，1的话是面议
            private double applyMoney;
            /**
             * rejectReason and dateCustomerHandle are typed Object, so a reader must check the
             * runtime type before casting; a wrong cast throws ClassCastException. For Java
             * serialization the stored value must itself be serializable, or writing the bean
             * throws NotSerializableException.
             */
            private Object rejectReason;
            private int extensionPayStatus;//0申请中1已同意2已拒绝3本轮服务已完成
            private Object dateCustomerHandle;
            private String dateCreated;
            /**
             * The leading underscore is part of the name and the accessors keep it. JavaBeans
             * introspection therefore reports a property named _ExtensionPyaDetail, underscore
             * included.
             */
            private String _ExtensionPyaDetail;


            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public double getPayForServicePerson() {
                return payForServicePerson;
            }

            public void setPayForServicePerson(double payForServicePerson) {
                this.payForServicePerson = payForServicePerson;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public int getExtensionPayType() {
                return extensionPayType;
            }

            public void setExtensionPayType(int extensionPayType) {
                this.extensionPayType = extensionPayType;
            }

            public double getApplyMoney() {
                return applyMoney;
            }

            public void setApplyMoney(double applyMoney) {
                this.applyMoney = applyMoney;
            }

            public Object getRejectReason() {
                return rejectReason;
            }

            public void setRejectReason(Object rejectReason) {
                this.rejectReason = rejectReason;
            }

            public int getExtensionPayStatus() {
                return extensionPayStatus;
            }

            public void setExtensionPayStatus(int extensionPayStatus) {
                this.extensionPayStatus = extensionPayStatus;
            }

            public Object getDateCustomerHandle() {
                return dateCustomerHandle;
            }

            public void setDateCustomerHandle(Object dateCustomerHandle) {
                this.dateCustomerHandle = dateCustomerHandle;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public String get_ExtensionPyaDetail() {
                return _ExtensionPyaDetail;
            }

            public void set_ExtensionPyaDetail(String _ExtensionPyaDetail) {
                this._ExtensionPyaDetail = _ExtensionPyaDetail;
            }
        }

        /**
         * orderTime, receivingTime, confirmTime, finishedTime and the other String times are kept
         * exactly as set. Nothing here parses or checks their format, so any ordering or date
         * arithmetic has to parse them first.
         */
        private String orderTime;
        private String customerPhone;

        /**
         * Returns the wrapper as stored, with no null default, unlike the sub-account and
         * hopePrice getters. Unboxing a never-set value in a condition throws
         * NullPointerException.
         */
        public Boolean getChangeWorker() {//更换服务人员申请中
            return changeWorker;
        }

        public void setChangeWorker(Boolean changeWorker) {
            this.changeWorker = changeWorker;
        }

        private Boolean changeWorker;
        private String orderRemark;
        private String orderSettleType;
        private boolean settlementPending;
        private boolean realNameLimit;
        private String categoriesId;
        private double skillScoreLimit;
        private String serviceObjectCode;
        private double depositLimit;
        private boolean showUploadPromote;
        private String productID;
        /**
         * orderStatus, confirmStatus, constructionStatus, repairOrderStatus and
         * locksmithOrderStatus are separate ints, each 0 by default. Nothing here keeps them
         * consistent with one another or with the String serviceStatus.
         */
        private int orderStatus;
        private String title;
        /**
         * The order id is a String, while both extension beans use long ids. Ids from the two
         * levels are therefore of different types and cannot be compared directly.
         */
        private String id;
        private double cost;
        private boolean isDeleted;
        private String customerName;
        private String address;
        private double locksmithGetOrderPrice;
        private String contactPhone;
        /**
         * skuNumber is a double, so a count of 3 is stored and returned as 3.0.
         */
        private double skuNumber;
        private double factoryCost;
        private double factoryUrgentCost;
        private RepairOrderInfo repairOrderInfo;
        private String payOrderID;
        private String receivingTime;

        private int shifuReceiveType;
        private String customerPhoneExtension;
        /**
         * serviceTypeNum, orderGoodsItem and serviceProcesses are stored and returned by
         * reference. The getters hand back the same list or array, so a caller that edits it
         * changes this bean. A null means the value was never set, which differs from an empty
         * list.
         */
        private List<ServiceTypeNumBean> serviceTypeNum;
        private List<OrderGoodsItemBean> orderGoodsItem;
        private String[] serviceProcesses;
        private boolean isQuo; //标志是否报价
        private String customerLng;
        private String instructions;
        private boolean isPromoteHighOpinion;//厂家产生好评奖励
        private String floor;
        private boolean isPayForLocksmith;

        /**
         * This pair gives a JavaBeans property named isPayForLocksmith, matching the field name,
         * unlike the auto-withdraw pairs below.
         */
        public boolean isIsPayForLocksmith() {
            return isPayForLocksmith;
        }

        public void setIsPayForLocksmith(boolean isPayForLocksmith) {
            this.isPayForLocksmith = isPayForLocksmith;
        }

        private String serviceStatus;

        /**
         * The field is declared far below. It is a String that stays null until set and is
         * independent of the two auto-withdraw flags.
         */
        public String getAutoWithdrawPaymentId() {
            return autoWithdrawPaymentId;
        }

        public void setAutoWithdrawPaymentId(String autoWithdrawPaymentId) {
            this.autoWithdrawPaymentId = autoWithdrawPaymentId;
        }

        /**
         * Both getters drop the field's is prefix. isAutoWithdraw() with setAutoWithdraw gives a
         * JavaBeans property named autoWithdraw, and the failed pair gives autoWithdrawFailed.
         * Tools that bind by accessor and tools that bind by field therefore see different names.
         */
        private boolean isAutoWithdraw;
        private boolean isAutoWithdrawFailed;

        public boolean isAutoWithdraw() {
            return isAutoWithdraw;
        }

        public void setAutoWithdraw(boolean isAutoWithdraw) {
            this.isAutoWithdraw = isAutoWithdraw;
        }

        public boolean isAutoWithdrawFailed() {
            return isAutoWithdrawFailed;
        }

        public void setAutoWithdrawFailed(boolean isAutoWithdrawFailed) {
            this.isAutoWithdrawFailed = isAutoWithdrawFailed;
        }
        

        public String getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        private String orderMsg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoriesId() {
            return categoriesId;
        }

        public void setCategoriesId(String categoriesId) {
            this.categoriesId = categoriesId;
        }

        /**
         * skillScoreLimit and depositLimit are doubles with no bounds; their setters keep any
         * value, negatives and NaN included.
         */
        public double getSkillScoreLimit() {
            return skillScoreLimit;
        }

        public void setSkillScoreLimit(double skillScoreLimit) {
            this.skillScoreLimit = skillScoreLimit;
        }

        public String getServiceObjectCode() {
            return serviceObjectCode;
        }

        public void setServiceObjectCode(String serviceObjectCode) {
            this.serviceObjectCode = serviceObjectCode;
        }

        public double getDepositLimit() {
            return depositLimit;
        }

        public void setDepositLimit(double depositLimit) {
            this.depositLimit = depositLimit;
        }

        public String getProductID() {
            return productID;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * cost, minCost, maxCost, quotedPrice, the factory amounts and the promotion cost are
         * independent doubles, each stored exactly as set. A minCost above maxCost, for example,
         * is kept as given.
         */
        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public boolean isIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public double getSkuNumber() {
            return skuNumber;
        }

        public void setSkuNumber(double skuNumber) {
            this.skuNumber = skuNumber;
        }

        /**
         * Returned by reference and null when never set. Its own serviceStatus is an int, not the
         * String serviceStatus held by this bean.
         */
        public RepairOrderInfo getRepairOrderInfo() {
            return repairOrderInfo;
        }

        public void setRepairOrderInfo(RepairOrderInfo repairOrderInfo) {
            this.repairOrderInfo = repairOrderInfo;
        }

        public String getOrderMsg() {
            return orderMsg;
        }

        public void setOrderMsg(String orderMsg) {
            this.orderMsg = orderMsg;
        }

        private double minCost;

        public double getMinCost() {
            return minCost;
        }

        public void setMinCost(double minCost) {
            this.minCost = minCost;
        }

        public double getMaxCost() {
            return maxCost;
        }

        public void setMaxCost(double maxCost) {
            this.maxCost = maxCost;
        }

        public int getConstructionStatus() {
            return constructionStatus;
        }

        public void setConstructionStatus(int constructionStatus) {
            this.constructionStatus = constructionStatus;
        }

        /**
         * Coordinates are Strings, not numbers, so any distance math needs parsing first. The
         * separate distance field is a nullable Double and is not derived from these two.
         */
        public String getCustomerLng() {
            return customerLng;
        }

        public void setCustomerLng(String customerLng) {
            this.customerLng = customerLng;
        }

        public String getCustomerLat() {
            return customerLat;
        }

        public void setCustomerLat(String customerLat) {
            this.customerLat = customerLat;
        }

        private double maxCost;
        private int constructionStatus;
        private String customerLat;
        /**
         * This dateCreated belongs to the order. Each extension bean has its own dateCreated, and
         * the three fields change independently.
         */
        private String dateCreated;

        public String getDateCreated() {
            return dateCreated;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }

        /**
         * Repair details for the order. All fields start at Java defaults, and the two String
         * lists are returned by reference and stay null until set.
         */
        public static class RepairOrderInfo implements Serializable {
            private String id;
            private int serviceProblem;
            private boolean isNeedRepair; //是否需要返修
            private String customerPhone;
            private String applyReason; // 特殊问题描述
            private String detectionResult; //检测结果
            private boolean isOriginService; // 原单维修
            private List<String> pics; //上传图片
            private List<String> repairDes;
            private int serviceStatus;

            /**
             * The accessors isNeedRepair and setNeedRepair give a JavaBeans property named
             * needRepair. isIsOriginService, by contrast, gives a property named isOriginService,
             * so the two flags follow different naming.
             */
            public boolean isNeedRepair() {
                return isNeedRepair;
            }

            public void setNeedRepair(boolean needRepair) {
                isNeedRepair = needRepair;
            }


            public List<String> getRepairDes() {
                return repairDes;
            }

            public void setRepairDes(List<String> repairDes) {
                this.repairDes = repairDes;
            }

            public int getServiceStatus() {
                return serviceStatus;
            }

            public void setServiceStatus(int serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public boolean isIsOriginService() {
                return isOriginService;
            }

            public void setIsOriginService(boolean isOriginService) {
                this.isOriginService = isOriginService;
            }

            public List<String> getPics() {
                return pics;
            }

            public void setPics(List<String> pics) {
                this.pics = pics;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getServiceProblem() {
                return serviceProblem;
            }

            public void setServiceProblem(int serviceProblem) {
                this.serviceProblem = serviceProblem;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }

            public void setCustomerPhone(String customerPhone) {
                this.customerPhone = customerPhone;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public String getDetectionResult() {
                return detectionResult;
            }

            public void setDetectionResult(String detectionResult) {
                this.detectionResult = detectionResult;
            }
        }

        private HoldOnDetailBean holdOnDetail;

        public HoldOnDetailBean getHoldOnDetail() {
            return holdOnDetail;
        }

        public void setHoldOnDetail(HoldOnDetailBean holdOnDetail) {
            this.holdOnDetail = holdOnDetail;
        }

        /**
         * Hold-on details, null in the order when not set. nextConstructionTime is an Object kept
         * beside the String nextConstructionTimeStr; the two are stored separately, so setting one
         * leaves the other unchanged.
         */
        public static class HoldOnDetailBean implements Serializable {
            private String id;
            private boolean hasVisited; //是否已上门
            private String nextConstructionTimeStr;
            private String memo;
            private Object nextConstructionTime;
            private String payOrderID;
            private String reason;
            private String serviceProviderID;
            private boolean isHasApplyingRunningFee;//是否申请过暂定上门费用请求
            /**
             * reasonType is an int that reads 0 when never set, stored apart from the free-text
             * reason.
             */
            private int reasonType;
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isHasVisited() {
                return hasVisited;
            }

            public void setHasVisited(boolean hasVisited) {
                this.hasVisited = hasVisited;
            }

            public String getNextConstructionTimeStr() {
                return nextConstructionTimeStr;
            }

            public void setNextConstructionTimeStr(String nextConstructionTimeStr) {
                this.nextConstructionTimeStr = nextConstructionTimeStr;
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

            public String getServiceProviderID() {
                return serviceProviderID;
            }

            public void setServiceProviderID(String serviceProviderID) {
                this.serviceProviderID = serviceProviderID;
            }


            public boolean isIsHasApplyingRunningFee() {
                return isHasApplyingRunningFee;
            }

            public void setIsHasApplyingRunningFee(boolean isHasApplyingRunningFee) {
                this.isHasApplyingRunningFee = isHasApplyingRunningFee;
            }

            public int getReasonType() {
                return reasonType;
            }

            public void setReasonType(int reasonType) {
                this.reasonType = reasonType;
            }
        }

        /**
         * Typed Object, so its runtime type depends on what was set and callers check it before
         * casting. Like the other Object fields, it must hold a serializable value for Java
         * serialization of the order to succeed.
         */
        public Object getCountdownStartTime() {
            return countdownStartTime;
        }

        public void setCountdownStartTime(Object countdownStartTime) {
            this.countdownStartTime = countdownStartTime;
        }

        private Object countdownStartTime;

        private String finishedTime;

        public String getFinishedTime() {
            return finishedTime;
        }

        public void setFinishedTime(String finishedTime) {
            this.finishedTime = finishedTime;
        }

        private boolean isShowAdvanceFinished;

        public boolean isIsShowAdvanceFinished() {
            return isShowAdvanceFinished;
        }

        public void setIsShowAdvanceFinished(boolean showAdvanceFinished) {
            isShowAdvanceFinished = showAdvanceFinished;
        }

        /**
         * isCanApplyMoney and canApplyFee are ints rather than booleans, so any test on them
         * compares against a number. Both read 0 when never set.
         */
        private int isCanApplyMoney;

        public int getIsCanApplyMoney() {
            return isCanApplyMoney;
        }

        public void setIsCanApplyMoney(int isCanApplyMoney) {
            this.isCanApplyMoney = isCanApplyMoney;
        }

        public int getCanApplyFee() {
            return canApplyFee;
        }

        public void setCanApplyFee(int canApplyFee) {
            this.canApplyFee = canApplyFee;
        }

        private int canApplyFee;

        public Object getCustomerServiceId() {
            return customerServiceId;
        }

        public void setCustomerServiceId(Object customerServiceId) {
            this.customerServiceId = customerServiceId;
        }

        private Object customerServiceId;

        public String getTradeOrderId() {
            return tradeOrderId;
        }

        public void setTradeOrderId(String tradeOrderId) {
            this.tradeOrderId = tradeOrderId;
        }

        private String tradeOrderId;
        private double quotedPrice;
        /**
         * An Integer, so null (never set) and 0 are different values. Unboxing it into an int
         * while it is null throws NullPointerException.
         */
        private Integer quotedRemainingPlaces;
        private String orderTypeStr;

        /**
         * Returns the Double as stored with no default, unlike getHopePrice. Unboxing a never-set
         * distance throws NullPointerException.
         */
        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public boolean isIsQuo() {
            return isQuo;
        }

        public void setIsQuo(boolean quo) {
            isQuo = quo;
        }

        public double getQuotedPrice() {
            return quotedPrice;
        }

        public void setQuotedPrice(double quotedPrice) {
            this.quotedPrice = quotedPrice;
        }

        public Integer getQuotedRemainingPlaces() {
            return quotedRemainingPlaces;
        }

        public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
            this.quotedRemainingPlaces = quotedRemainingPlaces;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getElevator() {
            return elevator;
        }

        public void setElevator(String elevator) {
            this.elevator = elevator;
        }

        private String elevator;

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public double getLocksmithGetOrderPrice() {
            return locksmithGetOrderPrice;
        }

        public void setLocksmithGetOrderPrice(double locksmithGetOrderPrice) {
            this.locksmithGetOrderPrice = locksmithGetOrderPrice;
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

        private String autoWithdrawPaymentId;

        /**
         * Maps a missing price to zero: null yields 0d, and any other value comes back unchanged.
         * For example, never set gives 0.0, and set to 99.5 gives 99.5. Through this getter a
         * caller cannot tell an unset price from an explicit 0.0.
         */
        public Double getHopePrice() {
            if (hopePrice == null) {
                return 0d;
            } else {
                return hopePrice;
            }
        }

        /**
         * Stores null as given; the field keeps the null and only the getter substitutes 0.
         */
        public void setHopePrice(Double hopePrice) {
            this.hopePrice = hopePrice;
        }

        /**
         * The promotion cost, pass time and status are set independently of the
         * isPromoteHighOpinion flag. Nothing here requires them to be present when the flag is
         * true.
         */
        private double promoteHighOpinionCost;

        public double getPromoteHighOpinionCost() {
            return promoteHighOpinionCost;
        }

        public void setPromoteHighOpinionCost(double promoteHighOpinionCost) {
            this.promoteHighOpinionCost = promoteHighOpinionCost;
        }

        private String promoteHighOpinionPassTime;
        private int promoteHighOpinionStatus;

        public String getPromoteHighOpinionPassTime() {
            return promoteHighOpinionPassTime;
        }

        public void setPromoteHighOpinionPassTime(String promoteHighOpinionPassTime) {
            this.promoteHighOpinionPassTime = promoteHighOpinionPassTime;
        }

        public int getPromoteHighOpinionStatus() {
            return promoteHighOpinionStatus;
        }

        public void setPromoteHighOpinionStatus(int promoteHighOpinionStatus) {
            this.promoteHighOpinionStatus = promoteHighOpinionStatus;
        }

        private String toDoRemark;

        public String getToDoRemark() {
            return toDoRemark;
        }

        public void setToDoRemark(String toDoRemark) {
            this.toDoRemark = toDoRemark;
        }

        public boolean isIsPromoteHighOpinion() {
            return isPromoteHighOpinion;
        }

        public void setIsPromoteHighOpinion(boolean isPromoteHighOpinion) {
            this.isPromoteHighOpinion = isPromoteHighOpinion;
        }

        /**
         * isShowCustomerPhone() with setShowCustomerPhone gives a JavaBeans property named
         * showCustomerPhone, while the field itself is named isShowCustomerPhone.
         */
        public boolean isShowCustomerPhone() {
            return isShowCustomerPhone;
        }

        public void setShowCustomerPhone(boolean showCustomerPhone) {
            isShowCustomerPhone = showCustomerPhone;
        }

        private boolean isShowCustomerPhone;


        private String postCompanyName;//快递公司名称
        private String postNumber;//快递单号
        private int parcelNumber;//包裹数量
        private String payToLocksmithTime;//尾款打款时间
        private String subscribeTime;//约定上门时间

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getReceivingTime() {
            return receivingTime;
        }

        public void setReceivingTime(String receivingTime) {
            this.receivingTime = receivingTime;
        }

        private Double hopePrice;//用户期望价格

        public String getPayToLocksmithTime() {
            return payToLocksmithTime;
        }

        public void setPayToLocksmithTime(String payToLocksmithTime) {
            this.payToLocksmithTime = payToLocksmithTime;
        }

        public String getPostCompanyName() {
            return postCompanyName;
        }

        public String getOrderTypeStr() {
            return orderTypeStr;
        }

        public void setOrderTypeStr(String orderTypeStr) {
            this.orderTypeStr = orderTypeStr;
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

        public int getParcelNumber() {
            return parcelNumber;
        }

        public void setParcelNumber(int parcelNumber) {
            this.parcelNumber = parcelNumber;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }

        public String getPayOrderID() {
            return payOrderID;
        }

        public void setPayOrderID(String payOrderID) {
            this.payOrderID = payOrderID;
        }

        public boolean isShowUploadPromote() {
            return showUploadPromote;
        }

        public void setShowUploadPromote(boolean showUploadPromote) {
            this.showUploadPromote = showUploadPromote;
        }

        public String getOrderSettleType() {
            return orderSettleType;
        }

        public boolean isSettlementPending() {
            return settlementPending;
        }

        public void setSettlementPending(boolean settlementPending) {
            this.settlementPending = settlementPending;
        }

        public void setOrderSettleType(String orderSettleType) {
            this.orderSettleType = orderSettleType;
        }

        public boolean isRealNameLimit() {
            return realNameLimit;
        }

        public void setRealNameLimit(boolean realNameLimit) {
            this.realNameLimit = realNameLimit;
        }

        public Object getDateOperative() {
            return dateOperative;
        }

        public void setDateOperative(Object dateOperative) {
            this.dateOperative = dateOperative;
        }

        /**
         * Typed Object like hopeHomeTime and countdownStartTime. Its runtime type is whatever was
         * set, so a reader checks it before casting.
         */
        private Object dateOperative;


        public int getShifuReceiveType() {
            return shifuReceiveType;
        }

        public void setShifuReceiveType(int shifuReceiveType) {
            this.shifuReceiveType = shifuReceiveType;
        }
        public Object getHopeHomeTime() {
            return hopeHomeTime;
        }

        public void setHopeHomeTime(Object hopeHomeTime) {
            this.hopeHomeTime = hopeHomeTime;
        }

        //预约上门时间
        private Object hopeHomeTime;

        private boolean isReceied;//标志是否接单

        /**
         * Gives a property named isFactoryUrgent. The flag is stored apart from factoryUrgentCost,
         * so either can be set without the other.
         */
        public boolean isIsFactoryUrgent() {
            return isFactoryUrgent;
        }

        public void setIsFactoryUrgent(boolean factoryUrgent) {
            isFactoryUrgent = factoryUrgent;
        }

        private boolean isFactoryUrgent; //厂家急修
        /**
         * repairOrderId, repairServiceId, extensionId and customerServiceId are all typed Object,
         * so ids of any runtime type are accepted. Comparing them needs equals on matching types:
         * a Long and a String with the same digits are not equal.
         */
        private Object repairOrderId;
        private int confirmStatus;
        private Double distance;
        /**
         * Holds an AddItemExtensionBean, not a RuningFeeExtensionBean, even though the two carry
         * the same fields. The two extension slots are independent and either may be null.
         */
        private AddItemExtensionBean addItemExtension;


        public int getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public AddItemExtensionBean getAddItemExtension() {
            return addItemExtension;
        }

        public void setAddItemExtension(AddItemExtensionBean addItemExtension) {
            this.addItemExtension = addItemExtension;
        }

        public Object getRepairServiceId() {
            return repairServiceId;
        }

        public void setRepairServiceId(Object repairServiceId) {
            this.repairServiceId = repairServiceId;
        }

        private Object repairServiceId;

        public String getShowCountDownTime() {
            return showCountDownTime;
        }

        public void setShowCountDownTime(String showCountDownTime) {
            this.showCountDownTime = showCountDownTime;
        }

        /**
         * Countdown display is spread over three fields: showCountDownTime and showCountDowninfo
         * are Strings and isShowCountDown is an int. Nothing links them, so text set while
         * isShowCountDown stays 0 is kept as given.
         */
        private String showCountDownTime;

        public String getShowCountDowninfo() {
            return showCountDowninfo;
        }

        public void setShowCountDowninfo(String showCountDowninfo) {
            this.showCountDowninfo = showCountDowninfo;
        }

        public int getIsShowCountDown() {
            return isShowCountDown;
        }

        public void setIsShowCountDown(int isShowCountDown) {
            this.isShowCountDown = isShowCountDown;
        }

        private String showCountDowninfo;
        private int isShowCountDown;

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

        private int repairOrderStatus;

        public int getLocksmithOrderStatus() {
            return locksmithOrderStatus;
        }

        public void setLocksmithOrderStatus(int locksmithOrderStatus) {
            this.locksmithOrderStatus = locksmithOrderStatus;
        }

        private int locksmithOrderStatus;

        public String getCustomerPhoneExtension() {
            return customerPhoneExtension;
        }

        public void setCustomerPhoneExtension(String customerPhoneExtension) {
            this.customerPhoneExtension = customerPhoneExtension;
        }

        public List<ServiceTypeNumBean> getServiceTypeNum() {
            return serviceTypeNum;
        }

        public void setServiceTypeNum(List<ServiceTypeNumBean> serviceTypeNum) {
            this.serviceTypeNum = serviceTypeNum;
        }

        public Object getExtensionId() {
            return extensionId;
        }

        public void setExtensionId(Object extensionId) {
            this.extensionId = extensionId;
        }

        private Object extensionId;

        public Object getRewardOrderRealCose() {
            return rewardOrderRealCose;
        }

        public void setRewardOrderRealCose(Object rewardOrderRealCose) {
            this.rewardOrderRealCose = rewardOrderRealCose;
        }

        private Object rewardOrderRealCose;

        /**
         * The isIsHire and setIsHire pair gives a property named isHire, and the flag reads false
         * when never set.
         */
        public boolean isIsHire() {
            return isHire;
        }

        public void setIsHire(boolean hire) {
            isHire = hire;
        }

        private boolean isHire;

        public boolean isIsReceied() {
            return isReceied;
        }

        public void setIsReceied(boolean isReceied) {
            this.isReceied = isReceied;
        }

        private String confirmTime;
        private boolean isShowPayCountdown;
        private int orderType;
        /**
         * settlementDays is an int defaulting to 0, so an order with no value reads as zero days.
         */
        private int settlementDays;
        /**
         * subscribeTimeStr is an Object while subscribeTime is a String. They are separate fields,
         * and neither setter updates the other.
         */
        private Object subscribeTimeStr;

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public boolean isIsShowPayCountdown() {
            return isShowPayCountdown;
        }

        public void setIsShowPayCountdown(boolean isShowPayCountdown) {
            this.isShowPayCountdown = isShowPayCountdown;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getSettlementDays() {
            return settlementDays;
        }

        public void setSettlementDays(int settlementDays) {
            this.settlementDays = settlementDays;
        }

        public Object getSubscribeTimeStr() {
            return subscribeTimeStr;
        }

        public void setSubscribeTimeStr(Object subscribeTimeStr) {
            this.subscribeTimeStr = subscribeTimeStr;
        }

        /**
         * Added-item extension with the same ten fields as RuningFeeExtensionBean. Its id is
         * likewise a long that reads 0 when absent, and its Object fields need type checks before
         * casting.
         */
        public static class AddItemExtensionBean implements Serializable {

            private long id;
            private double payForServicePerson;
            private String applyReason;
            private int extensionPayType;//0是差额式加价，1的话是面议
            private double applyMoney;
            private Object rejectReason;
            private int extensionPayStatus;
            private Object dateCustomerHandle;
            private String dateCreated;
            private String _ExtensionPyaDetail;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public double getPayForServicePerson() {
                return payForServicePerson;
            }

            public void setPayForServicePerson(double payForServicePerson) {
                this.payForServicePerson = payForServicePerson;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public int getExtensionPayType() {
                return extensionPayType;
            }

            public void setExtensionPayType(int extensionPayType) {
                this.extensionPayType = extensionPayType;
            }

            public double getApplyMoney() {
                return applyMoney;
            }

            public void setApplyMoney(double applyMoney) {
                this.applyMoney = applyMoney;
            }

            public Object getRejectReason() {
                return rejectReason;
            }

            public void setRejectReason(Object rejectReason) {
                this.rejectReason = rejectReason;
            }

            public int getExtensionPayStatus() {
                return extensionPayStatus;
            }

            public void setExtensionPayStatus(int extensionPayStatus) {
                this.extensionPayStatus = extensionPayStatus;
            }

            public Object getDateCustomerHandle() {
                return dateCustomerHandle;
            }

            public void setDateCustomerHandle(Object dateCustomerHandle) {
                this.dateCustomerHandle = dateCustomerHandle;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public String get_ExtensionPyaDetail() {
                return _ExtensionPyaDetail;
            }

            public void set_ExtensionPyaDetail(String _ExtensionPyaDetail) {
                this._ExtensionPyaDetail = _ExtensionPyaDetail;
            }
        }

        /**
         * One service-type count. serviceNum is a double and serviceNumStr a String, stored
         * separately, so changing one leaves the other as it was. itemValue is an Object whose
         * type the reader must check.
         */
        public static class ServiceTypeNumBean implements Serializable {

            private String itemCode;
            private String itmeName;
            private double serviceNum;
            private String serviceNumStr;
            private Object itemValue;

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getItmeName() {
                return itmeName;
            }

            public void setItmeName(String itmeName) {
                this.itmeName = itmeName;
            }

            public double getServiceNum() {
                return serviceNum;
            }

            public void setServiceNum(double serviceNum) {
                this.serviceNum = serviceNum;
            }

            public String getServiceNumStr() {
                return serviceNumStr;
            }

            public void setServiceNumStr(String serviceNumStr) {
                this.serviceNumStr = serviceNumStr;
            }

            public Object getItemValue() {
                return itemValue;
            }

            public void setItemValue(Object itemValue) {
                this.itemValue = itemValue;
            }
        }

        /**
         * Returns the list itself, so adding or removing items through it changes this order.
         */
        public List<OrderGoodsItemBean> getOrderGoodsItem() {
            return orderGoodsItem;
        }

        public void setOrderGoodsItem(List<OrderGoodsItemBean> orderGoodsItem) {
            this.orderGoodsItem = orderGoodsItem;
        }

        /**
         * Returns the array itself, so writing into its elements changes this bean. A null array
         * means it was never set.
         */
        public String[] getServiceProcesses() {
            return serviceProcesses;
        }

        public void setServiceProcesses(String[] serviceProcesses) {
            this.serviceProcesses = serviceProcesses;
        }

        /**
         * One goods line. amount is a String rather than a number, so arithmetic on it needs
         * parsing. The four lists are returned by reference and stay null until set, which differs
         * from an empty list.
         */
        public static class OrderGoodsItemBean implements Serializable {

            private String title;
            private String goodsRemark;
            private String installVideo;
            private String amount;
            private List<String> picUrls;
            private List<String> installEnvironmentPictures;
            private List<String> tools;
            private List<String> serviceTypes;
            private String unit;
            private String goodsMsg;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGoodsRemark() {
                return goodsRemark;
            }

            public void setGoodsRemark(String goodsRemark) {
                this.goodsRemark = goodsRemark;
            }

            public String getInstallVideo() {
                return installVideo;
            }

            public void setInstallVideo(String installVideo) {
                this.installVideo = installVideo;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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

            public List<String> getServiceTypes() {
                return serviceTypes;
            }

            public void setServiceTypes(List<String> serviceTypes) {
                this.serviceTypes = serviceTypes;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getGoodsMsg() {
                return goodsMsg;
            }

            public void setGoodsMsg(String goodsMsg) {
                this.goodsMsg = goodsMsg;
            }
        }

    }
}
