/*
 * Holds one page of pending orders as plain mutable data: the outer bean carries a PayloadBean,
 * which carries page counters and a list of ElementListBean records, one per order. No method
 * computes anything beyond a null default, so values move in and out only through the setters and
 * getters. Fields use wrapper types so any of them can stay null until set. Every getter for an
 * Integer, Double or Boolean field turns that null into a default (0, 0.0, false, or -1 for two
 * quote counters), while String, Object, List and array getters hand back null unchanged. No call
 * order is required, and nothing here is synchronized or validated.
 */
package quaralix.esaipay.com.app.bean.order_list;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * Response wrapper: whatever BaseBean contributes is inherited, and this class adds only the
 * payload reference. Callers must check getPayload() for null before reading the page counters or
 * the order list.
 */
public class PendingOrderListBean extends BaseBean {

    /**
     * Null until setPayload is called; there is no constructor, so a fresh instance has no
     * payload.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * One page of results. The four counters read as 0 when absent, but the element list gets no
     * empty default, so getElementList() can be null while getTotalElements() returns 0. A missing
     * list and an empty page therefore look different to a caller.
     */
    public static class PayloadBean {

        /**
         * Counters use Integer rather than int so an absent value can be held as null; the getters
         * below convert that null to 0.
         */
        private Integer currentPageNum;
        private Integer currentPageSize;
        private List<ElementListBean> elementList;
        private Integer totalElements;
        private Integer totalPages;

        /**
         * The conditional unboxes currentPageNum only in the non-null branch, so a null field
         * yields 0 instead of a NullPointerException, and the int result is boxed back to Integer.
         * A caller cannot tell a missing page number from a real 0. Every Integer getter in this
         * file except the two quote counters uses this same form.
         */
        public Integer getCurrentPageNum() {
            return currentPageNum == null ? 0 : currentPageNum;
        }

        public void setCurrentPageNum(Integer currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public Integer getCurrentPageSize() {
            return currentPageSize == null ? 0 : currentPageSize;
        }

        public void setCurrentPageSize(Integer currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        /**
         * Returns the stored list itself, with no copy and no empty default: changes made through
         * the returned list show up in this bean, and a null field comes back as null.
         */
        public List<ElementListBean> getElementList() {
            return elementList;
        }

        public void setElementList(List<ElementListBean> elementList) {
            this.elementList = elementList;
        }

        public Integer getTotalElements() {
            return totalElements == null ? 0 : totalElements;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        public Integer getTotalPages() {
            return totalPages == null ? 0 : totalPages;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One order row. Integer, Double and Boolean getters replace a null field with a default,
         * while String, Object, List and array getters do not, so callers of those must handle
         * null themselves.
         */
        public static class ElementListBean {

            /**
             * Each field is read and written only through its own getter and setter pair, and no
             * method reads two fields together, so reordering or adding fields does not change any
             * other accessor.
             */
            private Integer orderStatus;
            private Integer orderType;
            /**
             * Fields typed Object carry whatever value was stored, with no fixed type. Readers
             * have to check the runtime type before casting, and a wrong cast fails in the caller
             * rather than here.
             */
            private Object dateOperative;
            private String customerPhone;
            private String subscribeTime;
            private String hopeHomeTime;
            private String instructions;
            private Integer appointmentFailReason;
            private String address;
            private Boolean repairOrder;
            private Object postCheckResult;
            private Boolean needRepair;
            private Object orderRefuseRefundTime;
            private Boolean showCountdown;
            private Integer countdownType;
            private Object countdownStartTime;
            private String countdownDeadline;
            private Object countdownRemainingSeconds;
            private String orderPicUrl;
            private String orderAppointmentId;
            private Boolean payForLocksmith;
            private Integer quantity;
            private Object runningFeeExtension;
            private Integer upsideAmountLimit;
            private Integer serviceProblem;
            private Integer autoSettlementLimit;
            private String autoSettlementLimitStr;
            private Integer measureOrderSettlementHours;
            private Boolean showPayCountdown;
            private Integer repairOrderStatus;
            private Boolean autoWithdraw;
            private Object autoWithdrawPaymentId;
            private Object autoWithdrawFailed;
            private Object canApplyFee;
            private Double cost;
            private String title;
            private Integer serviceType;
            private Integer serviceStatus;
            private Object customerServiceId;
            private Integer shifuReceiveType;
            private Double distance;
            private String elevator;
            private String floor;
            private Integer constructionStatus;
            private String currentLocksmithId;
            private Integer confirmStatus;
            private Object confirmTime;
            private Boolean workerViewOrder;
            private String payOrderId;
            private Object repairServiceId;
            private Integer settlementDays;
            private Object settlementPending;
            private Boolean factoryUrgent;
            private Double rewardOrderRealCost;
            private Boolean promoteHighOpinion;
            private Double factoryCost;
            private String locksmithId;
            private String locksmithOrderStatus;
            private Object assignAt;
            /**
             * quotedCount and quotedPrice read as 0 when absent, while quotedNumberLimit and
             * quotedRemainingPlaces read as -1, so the quote fields follow two different null
             * rules in their getters.
             */
            private Integer quotedCount;
            private Double quotedPrice;
            private Integer quotedNumberLimit;
            private Integer quotedRemainingPlaces;
            private Object extensionId;
            private Integer extensionPayStatus;
            private Object extensionPayFinishTime;
            private Integer quotedProcessState;
            /**
             * serviceItems, tools and serviceProcesses are held exactly as given: tools accepts a
             * list of any element type and serviceProcesses is a plain array. None of the three
             * has an empty default.
             */
            private List<String> serviceItems;
            private List<?> tools;
            private String[] serviceProcesses;
            private Boolean appointmentSucceed;
            private Object customerPhoneExtension;

            /**
             * Null reads as 0, so an order whose status was never set is indistinguishable from
             * one whose status is 0; code that branches on status values must allow for that.
             */
            public Integer getOrderStatus() {
                return orderStatus == null ? 0 : orderStatus;
            }

            /**
             * Setters accept null and store it as is; the matching getter then reports its default
             * rather than null.
             */
            public void setOrderStatus(Integer orderStatus) {
                this.orderStatus = orderStatus;
            }

            public Integer getOrderType() {
                return orderType == null ? 0 : orderType;
            }

            public void setOrderType(Integer orderType) {
                this.orderType = orderType;
            }

            public Object getDateOperative() {
                return dateOperative;
            }

            public void setDateOperative(Object dateOperative) {
                this.dateOperative = dateOperative;
            }

            /**
             * String getters return the stored value with no default, so both null and empty
             * strings pass straight through to the caller.
             */
            public String getCustomerPhone() {
                return customerPhone;
            }

            public void setCustomerPhone(String customerPhone) {
                this.customerPhone = customerPhone;
            }

            public String getSubscribeTime() {
                return subscribeTime;
            }

            public void setSubscribeTime(String subscribeTime) {
                this.subscribeTime = subscribeTime;
            }

            public String getHopeHomeTime() {
                return hopeHomeTime;
            }

            public void setHopeHomeTime(String hopeHomeTime) {
                this.hopeHomeTime = hopeHomeTime;
            }

            public String getInstructions() {
                return instructions;
            }

            public void setInstructions(String instructions) {
                this.instructions = instructions;
            }

            public Integer getAppointmentFailReason() {
                return appointmentFailReason == null ? 0 : appointmentFailReason;
            }

            public void setAppointmentFailReason(Integer appointmentFailReason) {
                this.appointmentFailReason = appointmentFailReason;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * The && short-circuits before unboxing, so a null repairOrder gives false without
             * throwing, TRUE gives true and FALSE gives false. The result is autoboxed from a
             * primitive, so it is never null.
             */
            public Boolean isRepairOrder() {
                return repairOrder != null && repairOrder;
            }

            public void setRepairOrder(Boolean repairOrder) {
                this.repairOrder = repairOrder;
            }

            public Object getPostCheckResult() {
                return postCheckResult;
            }

            public void setPostCheckResult(Object postCheckResult) {
                this.postCheckResult = postCheckResult;
            }

            /**
             * Same null-to-false rule as the is-prefixed Boolean getters despite the get prefix;
             * getWorkerViewOrder has the same form.
             */
            public Boolean getNeedRepair() {
                return needRepair != null && needRepair;
            }

            public void setNeedRepair(Boolean needRepair) {
                this.needRepair = needRepair;
            }

            public Object getOrderRefuseRefundTime() {
                return orderRefuseRefundTime;
            }

            public void setOrderRefuseRefundTime(Object orderRefuseRefundTime) {
                this.orderRefuseRefundTime = orderRefuseRefundTime;
            }

            /**
             * showCountdown, countdownType, countdownDeadline and the Object-typed
             * countdownStartTime and countdownRemainingSeconds are independent fields. Nothing
             * here checks that a deadline is present when the flag is true, so a caller can see
             * true alongside a null deadline.
             */
            public Boolean isShowCountdown() {
                return showCountdown != null && showCountdown;
            }

            public void setShowCountdown(Boolean showCountdown) {
                this.showCountdown = showCountdown;
            }

            public Integer getCountdownType() {
                return countdownType == null ? 0 : countdownType;
            }

            public void setCountdownType(Integer countdownType) {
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

            /**
             * Held as Object, so the remaining seconds can be any type the setter received; no
             * conversion to a number happens here.
             */
            public Object getCountdownRemainingSeconds() {
                return countdownRemainingSeconds;
            }

            public void setCountdownRemainingSeconds(Object countdownRemainingSeconds) {
                this.countdownRemainingSeconds = countdownRemainingSeconds;
            }

            public String getOrderPicUrl() {
                return orderPicUrl;
            }

            public void setOrderPicUrl(String orderPicUrl) {
                this.orderPicUrl = orderPicUrl;
            }

            public String getOrderAppointmentId() {
                return orderAppointmentId;
            }

            public void setOrderAppointmentId(String orderAppointmentId) {
                this.orderAppointmentId = orderAppointmentId;
            }

            public Boolean isPayForLocksmith() {
                return payForLocksmith != null && payForLocksmith;
            }

            public void setPayForLocksmith(Boolean payForLocksmith) {
                this.payForLocksmith = payForLocksmith;
            }

            public Integer getQuantity() {
                return quantity == null ? 0 : quantity;
            }

            public void setQuantity(Integer quantity) {
                this.quantity = quantity;
            }

            public Object getRunningFeeExtension() {
                return runningFeeExtension;
            }

            public void setRunningFeeExtension(Object runningFeeExtension) {
                this.runningFeeExtension = runningFeeExtension;
            }

            public Integer getUpsideAmountLimit() {
                return upsideAmountLimit == null ? 0 : upsideAmountLimit;
            }

            public void setUpsideAmountLimit(Integer upsideAmountLimit) {
                this.upsideAmountLimit = upsideAmountLimit;
            }

            public Integer getServiceProblem() {
                return serviceProblem == null ? 0 : serviceProblem;
            }

            public void setServiceProblem(Integer serviceProblem) {
                this.serviceProblem = serviceProblem;
            }

            /**
             * autoSettlementLimit and autoSettlementLimitStr are stored independently; no method
             * derives one from the other, so setting one leaves the other unchanged.
             */
            public Integer getAutoSettlementLimit() {
                return autoSettlementLimit == null ? 0 : autoSettlementLimit;
            }

            public void setAutoSettlementLimit(Integer autoSettlementLimit) {
                this.autoSettlementLimit = autoSettlementLimit;
            }

            public String getAutoSettlementLimitStr() {
                return autoSettlementLimitStr;
            }

            public void setAutoSettlementLimitStr(String autoSettlementLimitStr) {
                this.autoSettlementLimitStr = autoSettlementLimitStr;
            }

            public Integer getMeasureOrderSettlementHours() {
                return measureOrderSettlementHours == null ? 0 : measureOrderSettlementHours;
            }

            public void setMeasureOrderSettlementHours(Integer measureOrderSettlementHours) {
                this.measureOrderSettlementHours = measureOrderSettlementHours;
            }

            public Boolean isShowPayCountdown() {
                return showPayCountdown != null && showPayCountdown;
            }

            public void setShowPayCountdown(Boolean showPayCountdown) {
                this.showPayCountdown = showPayCountdown;
            }

            public Integer getRepairOrderStatus() {
                return repairOrderStatus == null ? 0 : repairOrderStatus;
            }

            public void setRepairOrderStatus(Integer repairOrderStatus) {
                this.repairOrderStatus = repairOrderStatus;
            }

            public Boolean isAutoWithdraw() {
                return autoWithdraw != null && autoWithdraw;
            }

            public void setAutoWithdraw(Boolean autoWithdraw) {
                this.autoWithdraw = autoWithdraw;
            }

            public Object getAutoWithdrawPaymentId() {
                return autoWithdrawPaymentId;
            }

            public void setAutoWithdrawPaymentId(Object autoWithdrawPaymentId) {
                this.autoWithdrawPaymentId = autoWithdrawPaymentId;
            }

            public Object getAutoWithdrawFailed() {
                return autoWithdrawFailed;
            }

            public void setAutoWithdrawFailed(Object autoWithdrawFailed) {
                this.autoWithdrawFailed = autoWithdrawFailed;
            }

            public Object getCanApplyFee() {
                return canApplyFee;
            }

            public void setCanApplyFee(Object canApplyFee) {
                this.canApplyFee = canApplyFee;
            }

            /**
             * Mixing the int literal 0 with a Double makes the conditional's type double. A null
             * cost therefore becomes 0.0, and a stored 12.5 is unboxed and reboxed as 12.5. The
             * other Double getters (distance, rewardOrderRealCost, factoryCost, quotedPrice) work
             * the same way.
             */
            public Double getCost() {
                return cost == null ? 0 : cost;
            }

            public void setCost(Double cost) {
                this.cost = cost;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getServiceType() {
                return serviceType == null ? 0 : serviceType;
            }

            public void setServiceType(Integer serviceType) {
                this.serviceType = serviceType;
            }

            public Integer getServiceStatus() {
                return serviceStatus == null ? 0 : serviceStatus;
            }

            public void setServiceStatus(Integer serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public Object getCustomerServiceId() {
                return customerServiceId;
            }

            public void setCustomerServiceId(Object customerServiceId) {
                this.customerServiceId = customerServiceId;
            }

            public Integer getShifuReceiveType() {
                return shifuReceiveType == null ? 0 : shifuReceiveType;
            }

            public void setShifuReceiveType(Integer shifuReceiveType) {
                this.shifuReceiveType = shifuReceiveType;
            }

            /**
             * Same double promotion as getCost: a null distance reads as 0.0, which a caller
             * cannot tell apart from a stored distance of zero.
             */
            public Double getDistance() {
                return distance == null ? 0 : distance;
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

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public Integer getConstructionStatus() {
                return constructionStatus == null ? 0 : constructionStatus;
            }

            public void setConstructionStatus(Integer constructionStatus) {
                this.constructionStatus = constructionStatus;
            }

            public String getCurrentLocksmithId() {
                return currentLocksmithId;
            }

            public void setCurrentLocksmithId(String currentLocksmithId) {
                this.currentLocksmithId = currentLocksmithId;
            }

            public Integer getConfirmStatus() {
                return confirmStatus == null ? 0 : confirmStatus;
            }

            public void setConfirmStatus(Integer confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public Object getConfirmTime() {
                return confirmTime;
            }

            public void setConfirmTime(Object confirmTime) {
                this.confirmTime = confirmTime;
            }

            public Boolean getWorkerViewOrder() {
                return workerViewOrder != null && workerViewOrder;
            }

            public void setWorkerViewOrder(Boolean workerViewOrder) {
                this.workerViewOrder = workerViewOrder;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public Object getRepairServiceId() {
                return repairServiceId;
            }

            public void setRepairServiceId(Object repairServiceId) {
                this.repairServiceId = repairServiceId;
            }

            public Integer getSettlementDays() {
                return settlementDays == null ? 0 : settlementDays;
            }

            public void setSettlementDays(Integer settlementDays) {
                this.settlementDays = settlementDays;
            }

            public Object getSettlementPending() {
                return settlementPending;
            }

            public void setSettlementPending(Object settlementPending) {
                this.settlementPending = settlementPending;
            }

            public Boolean isFactoryUrgent() {
                return factoryUrgent != null && factoryUrgent;
            }

            public void setFactoryUrgent(Boolean factoryUrgent) {
                this.factoryUrgent = factoryUrgent;
            }

            public Double getRewardOrderRealCost() {
                return rewardOrderRealCost == null ? 0 : rewardOrderRealCost;
            }

            public void setRewardOrderRealCost(Double rewardOrderRealCost) {
                this.rewardOrderRealCost = rewardOrderRealCost;
            }

            public Boolean isPromoteHighOpinion() {
                return promoteHighOpinion != null && promoteHighOpinion;
            }

            public void setPromoteHighOpinion(Boolean promoteHighOpinion) {
                this.promoteHighOpinion = promoteHighOpinion;
            }

            public Double getFactoryCost() {
                return factoryCost == null ? 0 : factoryCost;
            }

            public void setFactoryCost(Double factoryCost) {
                this.factoryCost = factoryCost;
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

            public void setLocksmithOrderStatus(String locksmithOrderStatus) {
                this.locksmithOrderStatus = locksmithOrderStatus;
            }

            public Object getAssignAt() {
                return assignAt;
            }

            public void setAssignAt(Object assignAt) {
                this.assignAt = assignAt;
            }

            public Integer getQuotedCount() {
                return quotedCount == null ? 0 : quotedCount;
            }

            public void setQuotedCount(Integer quotedCount) {
                this.quotedCount = quotedCount;
            }

            public Double getQuotedPrice() {
                return quotedPrice == null ? 0 : quotedPrice;
            }

            public void setQuotedPrice(Double quotedPrice) {
                this.quotedPrice = quotedPrice;
            }

            /**
             * Unlike the other Integer getters, null maps to -1 here, so a caller can separate an
             * absent limit from a limit of 0: null gives -1, 0 gives 0, 5 gives 5. A check such as
             * limit > 0 treats the absent case as not positive.
             */
            public Integer getQuotedNumberLimit() {
                return quotedNumberLimit == null ? -1 : quotedNumberLimit;
            }

            public void setQuotedNumberLimit(Integer quotedNumberLimit) {
                this.quotedNumberLimit = quotedNumberLimit;
            }

            /**
             * Same -1 default as getQuotedNumberLimit: null gives -1 and a real 0 stays 0, so
             * compare against -1 before treating the value as a count.
             */
            public Integer getQuotedRemainingPlaces() {
                return quotedRemainingPlaces == null ? -1 : quotedRemainingPlaces;
            }

            public void setQuotedRemainingPlaces(Integer quotedRemainingPlaces) {
                this.quotedRemainingPlaces = quotedRemainingPlaces;
            }

            public Object getExtensionId() {
                return extensionId;
            }

            public void setExtensionId(Object extensionId) {
                this.extensionId = extensionId;
            }

            public Integer getExtensionPayStatus() {
                return extensionPayStatus == null ? 0 : extensionPayStatus;
            }

            public void setExtensionPayStatus(Integer extensionPayStatus) {
                this.extensionPayStatus = extensionPayStatus;
            }

            public Object getExtensionPayFinishTime() {
                return extensionPayFinishTime;
            }

            public void setExtensionPayFinishTime(Object extensionPayFinishTime) {
                this.extensionPayFinishTime = extensionPayFinishTime;
            }

            public Integer getQuotedProcessState() {
                return quotedProcessState == null ? 0 : quotedProcessState;
            }

            public void setQuotedProcessState(Integer quotedProcessState) {
                this.quotedProcessState = quotedProcessState;
            }

            public List<String> getServiceItems() {
                return serviceItems;
            }

            public void setServiceItems(List<String> serviceItems) {
                this.serviceItems = serviceItems;
            }

            /**
             * List<?> lets any list be stored; elements come back as Object and need a cast at the
             * caller.
             */
            public List<?> getTools() {
                return tools;
            }

            public void setTools(List<?> tools) {
                this.tools = tools;
            }

            /**
             * Hands out the stored array itself, so writes to its elements change this bean; it
             * may also be null.
             */
            public String[] getServiceProcesses() {
                return serviceProcesses;
            }

            /**
             * Keeps the caller's array reference, so later changes the caller makes to that array
             * also show up here.
             */
            public void setServiceProcesses(String[] serviceProcesses) {
                this.serviceProcesses = serviceProcesses;
            }

            public Boolean isAppointmentSucceed() {
                return appointmentSucceed != null && appointmentSucceed;
            }

            public void setAppointmentSucceed(Boolean appointmentSucceed) {
                this.appointmentSucceed = appointmentSucceed;
            }

            /**
             * Returned as stored with no default, like every Object-typed getter in this class.
             */
            public Object getCustomerPhoneExtension() {
                return customerPhoneExtension;
            }

            public void setCustomerPhoneExtension(Object customerPhoneExtension) {
                this.customerPhoneExtension = customerPhoneExtension;
            }

        }
    }
}
