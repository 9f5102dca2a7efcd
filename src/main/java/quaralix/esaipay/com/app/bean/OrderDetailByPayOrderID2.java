/*
 * Holds one response-shaped record: a top-level code, msg, money amount and two flags, plus a
 * nested DataBean carrying the order's fields and two lists whose elements are OrderGoodsItemBean
 * and ServiceTypeNumBean. Every method reads or writes exactly one field, with no validation,
 * conversion or computation, so what each value means depends on the code that fills and reads the
 * bean. An instance starts empty from the implicit no-argument constructor, is filled through
 * setters, and is then read through getters, going down from getData() into the lists.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

/**
 * Fields start at Java defaults (0, 0.0, false, null) until set, so a getter cannot tell an unset
 * primitive from one set to zero or false; for example getHopeMoney() returns 0.0 both before
 * setHopeMoney is called and after setHopeMoney(0).
 */
public class OrderDetailByPayOrderID2 {

    /**
     * Stored and returned as given; the bean does not interpret it, so any int, negatives
     * included, is accepted.
     */
    private int code;
    /**
     * Null until setData is called, so a reader must null-check before chaining: getData().getId()
     * on a fresh bean throws NullPointerException.
     */
    private DataBean data;
    /**
     * Amounts here are doubles, held in binary floating point: 0.1 + 0.2 evaluates to
     * 0.30000000000000004, which matters if they are summed or compared with == against other
     * amounts.
     */
    private double hopeMoney;
    private String msg;
    /**
     * Set independently of hopeMoney; nothing here ties this flag to whether hopeMoney is
     * non-zero.
     */
    private boolean showhopeMoney;
    /**
     * The field keeps its is prefix, so the getter is isIsOnApllyExtensionPay; by JavaBeans naming
     * rules, the property derived from that getter and setIsOnApllyExtensionPay is
     * isOnApllyExtensionPay, the same as the field name.
     */
    private boolean isOnApllyExtensionPay;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public double getHopeMoney() {
        return hopeMoney;
    }

    public void setHopeMoney(double hopeMoney) {
        this.hopeMoney = hopeMoney;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isShowhopeMoney() {
        return showhopeMoney;
    }

    public void setShowhopeMoney(boolean showhopeMoney) {
        this.showhopeMoney = showhopeMoney;
    }

    public boolean isIsOnApllyExtensionPay() {
        return isOnApllyExtensionPay;
    }

    public void setIsOnApllyExtensionPay(boolean isOnApllyExtensionPay) {
        this.isOnApllyExtensionPay = isOnApllyExtensionPay;
    }

    /**
     * Static nested, so it can be created and filled without an outer instance; its fields start
     * at the same defaults as the outer class, and it owns the two list element types declared at
     * its end.
     */
    public static class DataBean {

        private String address;
        private String categoriesId;
        private int confirmStatus;
        /**
         * Several time and id fields are typed Object, so their getters give no usable static
         * type: a reader must check the runtime type with instanceof before casting, and a wrong
         * cast throws ClassCastException.
         */
        private Object confirmTime;
        private int constructionStatus;
        private double cost;
        private Object countdownStartTime;
        private String customerName;
        private String customerPhone;
        private Object customerServiceId;
        /**
         * Date-like Strings are kept exactly as supplied, with no parsing or format check, so
         * compareTo on two of them orders by characters, not by time, unless their text format
         * makes the two agree.
         */
        private String dateCreated;
        private Object dateOperative;
        private double depositLimit;
        private Object extensionId;
        private double factoryCost;
        private double factoryUrgentCost;
        private Object finishedTime;
        private Object hopeHomeTime;
        /**
         * Held separately from payOrderID; neither setter checks or derives one from the other.
         */
        private String id;
        private String instructions;
        /**
         * Each is-prefixed boolean gets a getter such as isIsDeleted, and by JavaBeans rules the
         * property derived from isIsDeleted and setIsDeleted is isDeleted, matching the field.
         */
        private boolean isDeleted;
        private boolean isFactoryUrgent;
        private boolean isHire;
        private boolean isPayForLocksmith;
        private boolean isPromoteHighOpinion;
        private boolean isQuo;
        private boolean isReceied;
        /**
         * An int, unlike the boolean isShowPayCountdown next to it, so it can hold any number
         * rather than two states, and an unset value reads as 0.
         */
        private int isShowCountDown;
        private boolean isShowPayCountdown;
        private double locksmithGetOrderPrice;
        private int locksmithOrderStatus;
        /**
         * maxCost and minCost are set independently and nothing enforces minCost <= maxCost, so
         * code that uses them as a range must not assume their order.
         */
        private double maxCost;
        private double minCost;

        private String orderRemark;
        private int orderStatus;
        private String orderTime;
        private int orderType;
        private String orderTypeStr;
        private String payOrderID;
        private Object payToLocksmithTime;
        private String postCompanyName;
        private String postNumber;
        private double promoteHighOpinionCost;
        private String promoteHighOpinionPassTime;
        private int promoteHighOpinionStatus;
        private double quotedPrice;
        private String receivingTime;
        private Object repairOrderId;
        private int repairOrderStatus;
        private Object repairServiceId;
        /**
         * Typed Object while the other amounts here are double, so it must be type-checked before
         * being used as a number.
         */
        private Object rewardOrderRealCose;
        private int serviceStatus;
        private int settlementDays;
        private int shifuReceiveType;
        private String showCountDownTime;
        private Object showCountDowninfo;
        private double skillScoreLimit;
        /**
         * Stored as a double, so a whole value comes back as 3.0, and an (int) cast truncates
         * toward zero: 2.9 becomes 2.
         */
        private double skuNumber;
        private String subscribeTime;
        private String subscribeTimeStr;
        private String title;
        /**
         * Declared among the methods rather than with the other fields; where a field sits in the
         * class body does not change behaviour.
         */
        private boolean showUploadPromote;

        public boolean isShowUploadPromote() {
            return showUploadPromote;
        }

        public void setShowUploadPromote(boolean showUploadPromote) {
            this.showUploadPromote = showUploadPromote;
        }

        /**
         * Both list fields are null until set, not empty; the getter returns the stored list
         * itself, so adding to or clearing it through getOrderGoodsItem() changes what this bean
         * holds.
         */
        private List<OrderGoodsItemBean> orderGoodsItem;
        private List<ServiceTypeNumBean> serviceTypeNum;


        private boolean realNameLimit;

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

        public String getCategoriesId() {
            return categoriesId;
        }

        public void setCategoriesId(String categoriesId) {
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

        public Object getCountdownStartTime() {
            return countdownStartTime;
        }

        public void setCountdownStartTime(Object countdownStartTime) {
            this.countdownStartTime = countdownStartTime;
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

        public Object getFinishedTime() {
            return finishedTime;
        }

        public void setFinishedTime(Object finishedTime) {
            this.finishedTime = finishedTime;
        }

        public Object getHopeHomeTime() {
            return hopeHomeTime;
        }

        public void setHopeHomeTime(Object hopeHomeTime) {
            this.hopeHomeTime = hopeHomeTime;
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

        public boolean isIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public boolean isIsFactoryUrgent() {
            return isFactoryUrgent;
        }

        public void setIsFactoryUrgent(boolean isFactoryUrgent) {
            this.isFactoryUrgent = isFactoryUrgent;
        }

        public boolean isIsHire() {
            return isHire;
        }

        public void setIsHire(boolean isHire) {
            this.isHire = isHire;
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

        public boolean isIsQuo() {
            return isQuo;
        }

        public void setIsQuo(boolean isQuo) {
            this.isQuo = isQuo;
        }

        public boolean isIsReceied() {
            return isReceied;
        }

        public void setIsReceied(boolean isReceied) {
            this.isReceied = isReceied;
        }

        public int getIsShowCountDown() {
            return isShowCountDown;
        }

        public void setIsShowCountDown(int isShowCountDown) {
            this.isShowCountDown = isShowCountDown;
        }

        public boolean isIsShowPayCountdown() {
            return isShowPayCountdown;
        }

        public void setIsShowPayCountdown(boolean isShowPayCountdown) {
            this.isShowPayCountdown = isShowPayCountdown;
        }

        public double getLocksmithGetOrderPrice() {
            return locksmithGetOrderPrice;
        }

        public void setLocksmithGetOrderPrice(double locksmithGetOrderPrice) {
            this.locksmithGetOrderPrice = locksmithGetOrderPrice;
        }

        public int getLocksmithOrderStatus() {
            return locksmithOrderStatus;
        }

        public void setLocksmithOrderStatus(int locksmithOrderStatus) {
            this.locksmithOrderStatus = locksmithOrderStatus;
        }

        public double getMaxCost() {
            return maxCost;
        }

        public void setMaxCost(double maxCost) {
            this.maxCost = maxCost;
        }

        public double getMinCost() {
            return minCost;
        }

        public void setMinCost(double minCost) {
            this.minCost = minCost;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getOrderTypeStr() {
            return orderTypeStr;
        }

        public void setOrderTypeStr(String orderTypeStr) {
            this.orderTypeStr = orderTypeStr;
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

        public double getPromoteHighOpinionCost() {
            return promoteHighOpinionCost;
        }

        public void setPromoteHighOpinionCost(double promoteHighOpinionCost) {
            this.promoteHighOpinionCost = promoteHighOpinionCost;
        }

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

        public double getQuotedPrice() {
            return quotedPrice;
        }

        public void setQuotedPrice(double quotedPrice) {
            this.quotedPrice = quotedPrice;
        }

        public String getReceivingTime() {
            return receivingTime;
        }

        public void setReceivingTime(String receivingTime) {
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

        public Object getRewardOrderRealCose() {
            return rewardOrderRealCose;
        }

        public void setRewardOrderRealCose(Object rewardOrderRealCose) {
            this.rewardOrderRealCose = rewardOrderRealCose;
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

        public String getShowCountDownTime() {
            return showCountDownTime;
        }

        public void setShowCountDownTime(String showCountDownTime) {
            this.showCountDownTime = showCountDownTime;
        }

        public Object getShowCountDowninfo() {
            return showCountDowninfo;
        }

        public void setShowCountDowninfo(Object showCountDowninfo) {
            this.showCountDowninfo = showCountDowninfo;
        }

        public double getSkillScoreLimit() {
            return skillScoreLimit;
        }

        public void setSkillScoreLimit(double skillScoreLimit) {
            this.skillScoreLimit = skillScoreLimit;
        }

        public double getSkuNumber() {
            return skuNumber;
        }

        public void setSkuNumber(double skuNumber) {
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

        public List<OrderGoodsItemBean> getOrderGoodsItem() {
            return orderGoodsItem;
        }

        /**
         * Keeps the caller's list reference, so changes the caller later makes to that list are
         * visible through this bean.
         */
        public void setOrderGoodsItem(List<OrderGoodsItemBean> orderGoodsItem) {
            this.orderGoodsItem = orderGoodsItem;
        }

        public List<ServiceTypeNumBean> getServiceTypeNum() {
            return serviceTypeNum;
        }

        public void setServiceTypeNum(List<ServiceTypeNumBean> serviceTypeNum) {
            this.serviceTypeNum = serviceTypeNum;
        }

        /**
         * Element of orderGoodsItem: a remark plus two String lists, each null until set, with no
         * check on what the strings contain.
         */
        public static class OrderGoodsItemBean {

            private String goodsRemark;
            private List<String> picUrls;
            private List<String> serviceTypes;

            public String getGoodsRemark() {
                return goodsRemark;
            }

            public void setGoodsRemark(String goodsRemark) {
                this.goodsRemark = goodsRemark;
            }

            public List<String> getPicUrls() {
                return picUrls;
            }

            public void setPicUrls(List<String> picUrls) {
                this.picUrls = picUrls;
            }

            public List<String> getServiceTypes() {
                return serviceTypes;
            }

            public void setServiceTypes(List<String> serviceTypes) {
                this.serviceTypes = serviceTypes;
            }
        }

        /**
         * Element of serviceTypeNum; serviceNum and serviceNumStr are set separately, so nothing
         * keeps the text in step with the number, and serviceNum 2.0 may sit beside any
         * serviceNumStr.
         */
        public static class ServiceTypeNumBean {

            private String itemCode;
            /**
             * Typed Object, so its runtime type must be checked before casting.
             */
            private Object itemValue;
            private String itmeName;
            private double serviceNum;
            private String serviceNumStr;

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public Object getItemValue() {
                return itemValue;
            }

            public void setItemValue(Object itemValue) {
                this.itemValue = itemValue;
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
        }
    }
}
