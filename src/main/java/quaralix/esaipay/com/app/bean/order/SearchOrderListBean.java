/*
 * Models one page of an order search result as plain mutable objects: the outer bean holds a
 * single payload, the payload holds paging counters and a list of order elements, and each element
 * can carry a service-state record, a pick-up record and a running-fee extension. Nothing here
 * fetches or computes data; values go in through the setters and come out through the getters in
 * the same shape. Most getters return their field as is, but several boxed-number and Boolean
 * getters replace a null field with a fixed default, so reads of those never return null.
 * Primitive fields read as 0 or false until set, and reference fields without such a default read
 * as null.
 */
package quaralix.esaipay.com.app.bean.order;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;

/**
 * Wraps the payload beside whatever BaseBean contributes; a fresh instance has a null payload, so
 * callers reading getPayload() before setPayload() has run must handle null.
 */
public class SearchOrderListBean extends BaseBean {
    private PayloadBean payload;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public PayloadBean getPayload() {
        return payload;
    }

    /**
     * Replaces the payload reference; null is accepted and makes getPayload return null
     * afterwards.
     */
    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Paging envelope for the search: the four counters describe where this page sits, and
     * elementList carries its rows. The class keeps no relation between them, so totalPages is not
     * derived from totalElements and currentPageSize, and the list size is not checked against
     * either; for example 45 elements at a page size of 20 span 3 pages, but that 3 must be set
     * explicitly by whoever fills this object.
     */
    public static class PayloadBean {
        /**
         * Page counters default to 0 until set, and this class neither checks nor shifts them, so
         * whether page numbering starts at 0 or 1 depends entirely on the values supplied.
         */
        private int currentPageNum;
        private int currentPageSize;
        private int totalElements;
        private int totalPages;
        /**
         * Stays null until setElementList runs, so an empty page may show up either as null or as
         * an empty list; callers should check both before iterating.
         */
        private List<ElementListBean> elementList;

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public int getCurrentPageSize() {
            return currentPageSize;
        }

        public void setCurrentPageSize(int currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Hands back the list reference held here rather than a copy, so adding or removing rows
         * through it changes this payload.
         */
        public List<ElementListBean> getElementList() {
            return elementList;
        }

        /**
         * Keeps the caller's list reference as is; later changes the caller makes to that list
         * show up here too.
         */
        public void setElementList(List<ElementListBean> elementList) {
            this.elementList = elementList;
        }

        /**
         * Three moments in an element's service flow kept as raw strings; no parsing or format
         * check happens here, so any comparison or countdown built from them must parse them first
         * and cope with null for a moment that was never set.
         */
        public static class ServiceStateBean {
            private String merchantViewedMeasureDataAt;
            private String submittedMeasureDataAt;
            private String willAutoSettleAt;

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

            public String getWillAutoSettleAt() {
                return willAutoSettleAt;
            }

            public void setWillAutoSettleAt(String willAutoSettleAt) {
                this.willAutoSettleAt = willAutoSettleAt;
            }
        }

        /**
         * One order row in the result list. Fields mix primitives, which read as 0 or false when
         * never set, boxed types, which stay null, and Object fields whose runtime type is
         * whatever was stored. A group of boxed getters below turn null into a default so callers
         * can unbox them directly; the remaining boxed and Object getters pass null through.
         */
        public static class ElementListBean {
            /**
             * Status and type codes here are plain ints with no range check or enum mapping in
             * this class; 0 is both the unset default and a possible real code, so the two cannot
             * be told apart.
             */
            private int serviceStatus;
            private String payOrderId;
            private String title;
            private String customerPhone;
            private String customerPhoneExtension;
            private int orderType;
            private String locksmithId;
            private String address;
            /**
             * Declared as Object, so this class accepts and returns any value type; readers must
             * test the runtime type before casting, and the same holds for the other Object fields
             * such as dateOperative, assignAt and countdownStartTime.
             */
            private Object customerServiceId;
            private Object repairServiceId;
            private boolean repairOrder;
            private int repairOrderStatus;
            /**
             * Kept boxed so an absent price stays distinct from zero inside the bean, although
             * getQuotedPrice hides that difference from callers.
             */
            private Double quotedPrice;
            private int quotedCount;
            private String subscribeTime;
            private Object dateOperative;
            private String orderAppointmentId;
            private String orderPicUrl;
            private String floor;
            private String elevator;
            private String toDoRemark;
            /**
             * cost and factoryCost are primitive doubles, so an unset value reads as 0.0, and
             * binary floating point can show rounding residue such as 0.1 plus 0.2 giving
             * 0.30000000000000004 when amounts are summed.
             */
            private double cost;
            private double factoryCost;
            private boolean needRepair;
            private int serviceType;
            /**
             * Nested pick-up details; null until set, and its getter passes null through, so
             * callers must check before reading its fields.
             */
            private PickUpGoodsResult pickUpGoodsResult;
            private int constructionStatus;
            private int orderStatus;
            private String currentLocksmithId;
            private boolean payForLocksmith;
            private String instructions;
            /**
             * Boxed and returned without a default, unlike quotedPrice, so getDistance can yield
             * null and unboxing it straight into a double would throw a NullPointerException.
             */
            private Double distance;
            private int upsideAmountLimit;
            private int confirmStatus;
            private ServiceStateBean serviceState;
            private boolean postCheckResult;
            private Object assignAt;
            private Object confirmTime;
            private int settlementDays;
            private Object hopeHomeTime;
            private int measureOrderSettlementHours;
            private boolean factoryUrgent;
            /**
             * Unlike the int status codes, orderSettleType and locksmithOrderStatus are strings,
             * so comparisons against them must use equals rather than ==.
             */
            private String orderSettleType;
            private Object orderRefuseRefundTime;
            private String locksmithOrderStatus;
            /**
             * Its getter maps null to -1, which lets callers tell an unset count apart from a real
             * count of 0.
             */
            private Integer quotedRemainingPlaces;
            private boolean appointmentSucceed;
            /**
             * Array held by reference; getServiceProcesses returns this same array, so writes into
             * its slots change the bean.
             */
            private String[] serviceProcesses;
            private Object extensionId;
            private Object extensionPayFinishTime;
            /**
             * Typed as Object rather than Boolean, so a truth test on this value needs an
             * instanceof check before any cast.
             */
            private Object canApplyFee;
            private int shifuReceiveType;
            private int extensionPayStatus;
            /**
             * The five boxed Boolean fields differ in their getters: settlementPending,
             * isAutoWithdrawReSign, the bind-bank-card flag and autoWithdrawFailed read as false
             * when null, while changeWorker is returned raw and can be null.
             */
            private Boolean settlementPending;
            private Integer quantity;
            private String countdownType;
            private Object countdownStartTime;
            private String countdownDeadline;
            /**
             * Plain stored count; nothing here decrements it, so the value stays as set until
             * setCountdownRemainingSeconds is called again.
             */
            private int countdownRemainingSeconds;
            private boolean showCountdown;
            /**
             * The field carries an is prefix that its getter and setter drop, so code that looks
             * this value up by field name sees isAutoWithdrawReSign while accessor-based code sees
             * autoWithdrawReSign.
             */
            private Boolean isAutoWithdrawReSign;
            private int appointmentFailReason;
            private Double rewardOrderRealCost;
            private boolean promoteHighOpinion;
            private Integer orderUrgeScene;
            private Integer serviceProblem;
            private Boolean pingAnSubAccountBindBankCard;
            private Boolean changeWorker;
            /**
             * The numeric limit and its string form are stored independently; setting one does not
             * update the other, so they can disagree.
             */
            private int autoSettlementLimit;
            private String autoSettlementLimitStr;
            private boolean autoWithdraw;
            private Boolean autoWithdrawFailed;
            private String autoWithdrawPaymentId;
            /**
             * Typed by a nested class of OrderDetailByPayOrderID, so this row and that bean share
             * one type for this value, and a change to that class changes what this field can
             * hold.
             */
            private OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean runningFeeExtension;
            /**
             * serviceItems and tools stay null until set and are handed out by reference, like
             * elementList.
             */
            private List<String> serviceItems;
            private List<String> tools;
            private boolean showPayCountdown;

            public int getServiceStatus() {
                return serviceStatus;
            }

            public void setServiceStatus(int serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getLocksmithId() {
                return locksmithId;
            }

            public void setLocksmithId(String locksmithId) {
                this.locksmithId = locksmithId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public Object getCustomerServiceId() {
                return customerServiceId;
            }

            public void setCustomerServiceId(Object customerServiceId) {
                this.customerServiceId = customerServiceId;
            }

            public Object getRepairServiceId() {
                return repairServiceId;
            }

            public void setRepairServiceId(Object repairServiceId) {
                this.repairServiceId = repairServiceId;
            }

            public boolean isRepairOrder() {
                return repairOrder;
            }

            public void setRepairOrder(boolean repairOrder) {
                this.repairOrder = repairOrder;
            }

            public int getRepairOrderStatus() {
                return repairOrderStatus;
            }

            public void setRepairOrderStatus(int repairOrderStatus) {
                this.repairOrderStatus = repairOrderStatus;
            }

            /**
             * Null becomes 0: the int literal and the Double operand promote to double, so the
             * result is a boxed 0.0 and never null. The null test runs before any unboxing, so no
             * exception arises; a price set to 0.0 and a missing price both read as 0.0.
             */
            public Double getQuotedPrice() {
                return null == quotedPrice ? 0 : quotedPrice;
            }

            public void setQuotedPrice(Double quotedPrice) {
                this.quotedPrice = quotedPrice;
            }

            public int getQuotedCount() {
                return quotedCount;
            }

            public void setQuotedCount(int quotedCount) {
                this.quotedCount = quotedCount;
            }

            public String getSubscribeTime() {
                return subscribeTime;
            }

            public void setSubscribeTime(String subscribeTime) {
                this.subscribeTime = subscribeTime;
            }

            public Object getDateOperative() {
                return dateOperative;
            }

            public void setDateOperative(Object dateOperative) {
                this.dateOperative = dateOperative;
            }

            public String getOrderAppointmentId() {
                return orderAppointmentId;
            }

            public void setOrderAppointmentId(String orderAppointmentId) {
                this.orderAppointmentId = orderAppointmentId;
            }

            public String getOrderPicUrl() {
                return orderPicUrl;
            }

            public void setOrderPicUrl(String orderPicUrl) {
                this.orderPicUrl = orderPicUrl;
            }

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getElevator() {
                return elevator;
            }

            public void setElevator(String elevator) {
                this.elevator = elevator;
            }

            public String getToDoRemark() {
                return toDoRemark;
            }

            public void setToDoRemark(String toDoRemark) {
                this.toDoRemark = toDoRemark;
            }

            public double getCost() {
                return cost;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public double getFactoryCost() {
                return factoryCost;
            }

            public void setFactoryCost(double factoryCost) {
                this.factoryCost = factoryCost;
            }

            public boolean isNeedRepair() {
                return needRepair;
            }

            public void setNeedRepair(boolean needRepair) {
                this.needRepair = needRepair;
            }

            public int getServiceType() {
                return serviceType;
            }

            public void setServiceType(int serviceType) {
                this.serviceType = serviceType;
            }

            public PickUpGoodsResult getPickUpGoodsResult() {
                return pickUpGoodsResult;
            }

            public void setPickUpGoodsResult(PickUpGoodsResult pickUpGoodsResult) {
                this.pickUpGoodsResult = pickUpGoodsResult;
            }

            public int getConstructionStatus() {
                return constructionStatus;
            }

            public void setConstructionStatus(int constructionStatus) {
                this.constructionStatus = constructionStatus;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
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

            public String getInstructions() {
                return instructions;
            }

            public void setInstructions(String instructions) {
                this.instructions = instructions;
            }

            public Double getDistance() {
                return distance;
            }

            public void setDistance(Double distance) {
                this.distance = distance;
            }

            public int getUpsideAmountLimit() {
                return upsideAmountLimit;
            }

            public void setUpsideAmountLimit(int upsideAmountLimit) {
                this.upsideAmountLimit = upsideAmountLimit;
            }

            public int getConfirmStatus() {
                return confirmStatus;
            }

            public void setConfirmStatus(int confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public ServiceStateBean getServiceState() {
                return serviceState;
            }

            public void setServiceState(ServiceStateBean serviceState) {
                this.serviceState = serviceState;
            }

            public boolean isPostCheckResult() {
                return postCheckResult;
            }

            public void setPostCheckResult(boolean postCheckResult) {
                this.postCheckResult = postCheckResult;
            }

            public Object getAssignAt() {
                return assignAt;
            }

            public void setAssignAt(Object assignAt) {
                this.assignAt = assignAt;
            }

            public Object getConfirmTime() {
                return confirmTime;
            }

            public void setConfirmTime(Object confirmTime) {
                this.confirmTime = confirmTime;
            }

            public int getSettlementDays() {
                return settlementDays;
            }

            public void setSettlementDays(int settlementDays) {
                this.settlementDays = settlementDays;
            }

            public Object getHopeHomeTime() {
                return hopeHomeTime;
            }

            public void setHopeHomeTime(Object hopeHomeTime) {
                this.hopeHomeTime = hopeHomeTime;
            }

            public int getMeasureOrderSettlementHours() {
                return measureOrderSettlementHours;
            }

            public void setMeasureOrderSettlementHours(int measureOrderSettlementHours) {
                this.measureOrderSettlementHours = measureOrderSettlementHours;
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

            public Object getOrderRefuseRefundTime() {
                return orderRefuseRefundTime;
            }

            public void setOrderRefuseRefundTime(Object orderRefuseRefundTime) {
                this.orderRefuseRefundTime = orderRefuseRefundTime;
            }

            public String getLocksmithOrderStatus() {
                return locksmithOrderStatus;
            }

            public void setLocksmithOrderStatus(String locksmithOrderStatus) {
                this.locksmithOrderStatus = locksmithOrderStatus;
            }

            public Integer getQuotedRemainingPlaces() {
                // Both branches are int after unboxing, so a null field returns -1 and a stored 3
                // returns 3; the null test precedes the unboxing, so a null field never throws.
                return null == quotedRemainingPlaces ? -1 : quotedRemainingPlaces;
            }

            public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
                this.quotedRemainingPlaces = quotedRemainingPlaces;
            }

            public boolean isAppointmentSucceed() {
                return appointmentSucceed;
            }

            public void setAppointmentSucceed(boolean appointmentSucceed) {
                this.appointmentSucceed = appointmentSucceed;
            }

            public String[] getServiceProcesses() {
                return serviceProcesses;
            }

            public void setServiceProcesses(String[] serviceProcesses) {
                this.serviceProcesses = serviceProcesses;
            }

            public Object getExtensionId() {
                return extensionId;
            }

            public void setExtensionId(Object extensionId) {
                this.extensionId = extensionId;
            }

            public Object getExtensionPayFinishTime() {
                return extensionPayFinishTime;
            }

            public void setExtensionPayFinishTime(Object extensionPayFinishTime) {
                this.extensionPayFinishTime = extensionPayFinishTime;
            }

            public Object getCanApplyFee() {
                return canApplyFee;
            }

            public void setCanApplyFee(Object canApplyFee) {
                this.canApplyFee = canApplyFee;
            }

            public int getShifuReceiveType() {
                return shifuReceiveType;
            }

            public void setShifuReceiveType(int shifuReceiveType) {
                this.shifuReceiveType = shifuReceiveType;
            }

            public int getExtensionPayStatus() {
                return extensionPayStatus;
            }

            public void setExtensionPayStatus(int extensionPayStatus) {
                this.extensionPayStatus = extensionPayStatus;
            }

            public Boolean getSettlementPending() {
                // The && short-circuits: a null field stops at the null test and yields false,
                // otherwise the stored value is unboxed; the result is then boxed, so this getter
                // never returns null.
                return null != settlementPending && settlementPending;
            }

            public void setSettlementPending(Boolean settlementPending) {
                this.settlementPending = settlementPending;
            }

            public Integer getQuantity() {
                // Returns 0 for a null quantity, so an absent quantity and an explicit 0 look the
                // same to callers.
                return null == quantity ? 0 : quantity;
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

            public Object getCountdownStartTime() {
                return countdownStartTime;
            }

            public void setCountdownStartTime(Object countdownStartTime) {
                this.countdownStartTime = countdownStartTime;
            }

            public String getCountdownDeadline() {
                return countdownDeadline;
            }

            public void setCountdownDeadline(String countdownDeadline) {
                this.countdownDeadline = countdownDeadline;
            }

            public int getCountdownRemainingSeconds() {
                return countdownRemainingSeconds;
            }

            public void setCountdownRemainingSeconds(int countdownRemainingSeconds) {
                this.countdownRemainingSeconds = countdownRemainingSeconds;
            }

            /**
             * Only reports the stored flag; it does not look at countdownRemainingSeconds or
             * countdownDeadline, so a true flag can coexist with 0 seconds left.
             */
            public boolean isShowCountdown() {
                return showCountdown;
            }

            public void setShowCountdown(boolean showCountdown) {
                this.showCountdown = showCountdown;
            }

            /**
             * Same null-to-false rule as getSettlementPending; a null passed to the setter is
             * therefore read back as false.
             */
            public Boolean getAutoWithdrawReSign() {
                return null != isAutoWithdrawReSign && isAutoWithdrawReSign;
            }

            public void setAutoWithdrawReSign(Boolean autoWithdrawReSign) {
                // Assigns without this. because the field name differs from the parameter name.
                isAutoWithdrawReSign = autoWithdrawReSign;
            }

            public int getAppointmentFailReason() {
                return appointmentFailReason;
            }

            public void setAppointmentFailReason(int appointmentFailReason) {
                this.appointmentFailReason = appointmentFailReason;
            }

            public Double getRewardOrderRealCost() {
                // Null becomes a boxed 0.0 through the same int-to-double promotion as
                // getQuotedPrice.
                return null == rewardOrderRealCost ? 0 : rewardOrderRealCost;
            }

            public void setRewardOrderRealCost(Double rewardOrderRealCost) {
                this.rewardOrderRealCost = rewardOrderRealCost;
            }

            public boolean isPromoteHighOpinion() {
                return promoteHighOpinion;
            }

            public void setPromoteHighOpinion(boolean promoteHighOpinion) {
                this.promoteHighOpinion = promoteHighOpinion;
            }

            public Integer getOrderUrgeScene() {
                // Here and in getServiceProblem, -1 stands in for a null field, so callers can
                // compare against -1 without a null check; a stored -1 cannot be told apart from
                // null.
                return null == orderUrgeScene ? -1 : orderUrgeScene;
            }

            public void setOrderUrgeScene(Integer orderUrgeScene) {
                this.orderUrgeScene = orderUrgeScene;
            }

            public Integer getServiceProblem() {
                return null == serviceProblem ? -1 : serviceProblem;
            }

            public void setServiceProblem(Integer serviceProblem) {
                this.serviceProblem = serviceProblem;
            }

            public Boolean getPingAnSubAccountBindBankCard() {
                // Follows the null-to-false rule, so an unset bind-bank-card flag reads as false.
                return null != pingAnSubAccountBindBankCard && pingAnSubAccountBindBankCard;
            }

            public void setPingAnSubAccountBindBankCard(Boolean pingAnSubAccountBindBankCard) {
                this.pingAnSubAccountBindBankCard = pingAnSubAccountBindBankCard;
            }

            public Boolean getChangeWorker() {
                // Returns the field as is, so it can be null; assigning the result straight to a
                // boolean throws a NullPointerException when no value was set.
                return changeWorker;
            }

            public void setChangeWorker(Boolean changeWorker) {
                this.changeWorker = changeWorker;
            }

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

            public boolean isAutoWithdraw() {
                return autoWithdraw;
            }

            public void setAutoWithdraw(boolean autoWithdraw) {
                this.autoWithdraw = autoWithdraw;
            }

            public Boolean getAutoWithdrawFailed() {
                // Null reads as false, so a row where this flag was never set looks the same as
                // one where no failure was recorded.
                return null != autoWithdrawFailed && autoWithdrawFailed;
            }

            public void setAutoWithdrawFailed(Boolean autoWithdrawFailed) {
                this.autoWithdrawFailed = autoWithdrawFailed;
            }

            public String getAutoWithdrawPaymentId() {
                return autoWithdrawPaymentId;
            }

            public void setAutoWithdrawPaymentId(String autoWithdrawPaymentId) {
                this.autoWithdrawPaymentId = autoWithdrawPaymentId;
            }

            /**
             * Pick-up record attached to an element, with all seven values held as raw strings;
             * the timestamps are not parsed or ordered here, so a cancel time can be stored
             * alongside a pick-up time without any check.
             */
            public static class PickUpGoodsResult {
                private String appointmentTime;
                private String cancelPickedUpAt;
                private String goodsCondition;
                private String pickedUpAt;
                private String remark;
                private String legacyOrderId;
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

                public String getLegacyOrderId() {
                    return legacyOrderId;
                }

                public void setLegacyOrderId(String legacyOrderId) {
                    this.legacyOrderId = legacyOrderId;
                }

                public String getTradeOrderId() {
                    return tradeOrderId;
                }

                public void setTradeOrderId(String tradeOrderId) {
                    this.tradeOrderId = tradeOrderId;
                }
            }

            /**
             * Returns the nested fee object by reference, or null when it was never set.
             */
            public OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean getRunningFeeExtension() {
                return runningFeeExtension;
            }

            public void setRunningFeeExtension(OrderDetailByPayOrderID.DataBean.RuningFeeExtensionBean runningFeeExtension) {
                this.runningFeeExtension = runningFeeExtension;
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

            /**
             * Stored separately from showCountdown; neither getter consults the other, so the two
             * flags can hold any combination.
             */
            public boolean isShowPayCountdown() {
                return showPayCountdown;
            }

            public void setShowPayCountdown(boolean showPayCountdown) {
                this.showPayCountdown = showPayCountdown;
            }
        }
    }
}
