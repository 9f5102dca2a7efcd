package quaralix.esaipay.com.app.bean;

import java.util.List;

public class ToDoOrderListBean extends BaseBean {

    /**
     * Null until setPayload is called, so callers must null-check before reaching paging or the
     * counts.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Pairs the paged entries with two primitive counts; an unset count reads as 0, the same as an
     * explicit zero.
     */
    public static class PayloadBean {
        private PagingBean paging;
        private int todayToDoCount; //	当日待办数
        private int tomorrowToDoCount; //	次日待办数

        public PagingBean getPaging() {
            return paging;
        }

        public int getTodayToDoCount() {
            return todayToDoCount;
        }

        public int getTomorrowToDoCount() {
            return tomorrowToDoCount;
        }

        public void setPaging(PagingBean paging) {
            this.paging = paging;
        }

        public void setTodayToDoCount(int todayToDoCount) {
            this.todayToDoCount = todayToDoCount;
        }

        public void setTomorrowToDoCount(int tomorrowToDoCount) {
            this.tomorrowToDoCount = tomorrowToDoCount;
        }

        /**
         * Page metadata plus the entries of the current page; nothing here checks that the numbers
         * agree with each other or with the list size.
         */
        public static class PagingBean {
            /**
             * All four page fields are primitive ints, so an unset value reads as 0 rather than
             * null.
             */
            private int totalPages;
            private int totalElements;
            private int currentPageNum;
            private int currentPageSize;
            /**
             * Null unless set, which is different from an empty list; iterating callers must check
             * for both cases.
             */
            private List<ElementListBean> elementList;

            public int getTotalPages() {
                return totalPages;
            }

            public int getTotalElements() {
                return totalElements;
            }

            public int getCurrentPageNum() {
                return currentPageNum;
            }

            public int getCurrentPageSize() {
                return currentPageSize;
            }

            public List<ElementListBean> getElementList() {
                return elementList;
            }

            public void setTotalPages(int totalPages) {
                this.totalPages = totalPages;
            }

            public void setTotalElements(int totalElements) {
                this.totalElements = totalElements;
            }

            public void setCurrentPageNum(int currentPageNum) {
                this.currentPageNum = currentPageNum;
            }

            public void setCurrentPageSize(int currentPageSize) {
                this.currentPageSize = currentPageSize;
            }

            public void setElementList(List<ElementListBean> elementList) {
                this.elementList = elementList;
            }

            /**
             * One entry of the page. It mixes primitives, which default to 0 or false, with
             * wrapper types that stay null until set. For the wrappers, most getters map null to a
             * default, while the String and Object getters return the raw value, including null.
             */
            public static class ElementListBean {
                /**
                 * Primitive, so a missing value reads as 0 and cannot be told apart from an
                 * explicit 0.
                 */
                private int constructionStatus;            // 施工状态（修门：施工进行中节点，三个积分奖励）
                /**
                 * Stored as Integer so null can be held; getServiceType reports null as 0.
                 */
                private Integer serviceType;
                private Integer serviceProblem;
                private String skuTitle;
                /**
                 * Held as Boolean; getNeedRepair folds null into false.
                 */
                private Boolean needRepair;
                /**
                 * Primitive int with a default of 0; its getter returns it unchanged.
                 */
                private int orderStatus;
                private String payOrderId;
                private String orderType;        //   是否为加急订单 （1：否 2：是）
                private Integer orderUrgeScene;        //   加急订单场景（1：超过多长时间未上门；2：订单临期）
                private String customerAddress;
                private String customerPhone;
                private String customerPhoneExtensionNumber;
                private String appointmentFailReasonDescription;
                private String subscribeTime;                //预约时间
                private Integer serviceStatus;            //护眼锁，后台给的，0没问题，1 已上门，监控无问题，-1 已上门，监控有问题
                private String locksmithOrderStatus;            //护眼锁小转大标签
                private String toDoRemark;            //为什么转到明天

                public int getConstructionStatus() {
                    return constructionStatus;
                }

                public void setConstructionStatus(int constructionStatus) {
                    this.constructionStatus = constructionStatus;
                }

                /**
                 * Declared return type is Boolean, but the result is never null: null gives false,
                 * so TRUE gives true and FALSE or null give false. The field it reads is declared
                 * further down the class, which Java allows for instance methods.
                 */
                public Boolean getAppointmentSucceed() {
                    return appointmentSucceed != null && appointmentSucceed;
                }

                public void setAppointmentSucceed(Boolean appointmentSucceed) {
                    this.appointmentSucceed = appointmentSucceed;
                }

                public String getAppointmentFailReasonDescription() {
                    return appointmentFailReasonDescription;
                }

                public void setAppointmentFailReasonDescription(String appointmentFailReasonDescription) {
                    this.appointmentFailReasonDescription = appointmentFailReasonDescription;
                }

                /**
                 * Declared below the accessors that use it; field position in the class has no
                 * effect on behavior.
                 */
                private Boolean appointmentSucceed;
                /**
                 * Typed as Object, so any value can be stored and getStartTime returns it uncast;
                 * callers must check its runtime type themselves.
                 */
                private Object startTime;

                public String getCustomerPhoneExtensionNumber() {
                    return customerPhoneExtensionNumber;
                }

                public void setCustomerPhoneExtensionNumber(String customerPhoneExtensionNumber) {
                    this.customerPhoneExtensionNumber = customerPhoneExtensionNumber;
                }

                /**
                 * Reports a null serviceProblem as 0, so a missing value and an explicit 0 look
                 * the same to callers.
                 */
                public Integer getServiceProblem() {
                    // The ternary's type is int; serviceProblem is unboxed only on the non-null
                    // branch, so no NullPointerException occurs. Example: null gives 0 and 5 gives
                    // 5, both boxed back to Integer.
                    return serviceProblem == null ? 0 : serviceProblem;
                }

                public void setServiceProblem(Integer serviceProblem) {
                    this.serviceProblem = serviceProblem;
                }

                public String getToDoRemark() {
                    return toDoRemark;
                }

                /**
                 * Kept as a raw String; nothing here checks that the value is one of the kinds
                 * listed in the comment.
                 */
                private String countdownType;            //开始上门 倒计时类型（NONE无倒计时、NORMAL普通倒计时、OVERTIME超时倒计时）
                /**
                 * A String, not a number; any parsing to a time value is left to callers.
                 */
                private String countdownDeadline;            //开始上门 倒计时截止，后台时间戳
                private Boolean showCountdown;            //是否展示倒计时
                private String receivingTime;            //抢单时间

                public void setReceivingTime(String receivingTime) {
                    this.receivingTime = receivingTime;
                }

                /**
                 * Reads a field that is declared lower in the class; it defaults to false when
                 * never set.
                 */
                public boolean isMeasureOrder() {
                    return measureOrder;
                }

                //预配列表数据
                private boolean deliveryOrder;
                /**
                 * Like deliveryOrder and measureOrder, a primitive flag that defaults to false
                 * when never set.
                 */
                private boolean repairOrder;
                private boolean measureOrder;
                /**
                 * Latitude and longitude are stored as Strings; converting them to numbers, and
                 * handling null or malformed text, is up to callers.
                 */
                private String customerLat;
                private String customerLng;
                /**
                 * Null unless set; getRunningFeeExtension returns it as is, so callers must
                 * null-check.
                 */
                private RunningFeeExtensionBean runningFeeExtension;
                private List<String> serviceItems;     // 服务项目
                /**
                 * An array, unlike serviceItems which is a List; both are stored and returned by
                 * reference, with no copy.
                 */
                private String[] serviceProcesses;     // 服务进度

                /**
                 * Maps null to 0, so a missing serviceStatus reads the same as an explicit 0.
                 */
                public Integer getServiceStatus() {
                    return serviceStatus == null ? 0 : serviceStatus;
                }

                public void setServiceStatus(Integer serviceStatus) {
                    this.serviceStatus = serviceStatus;
                }

                /**
                 * Named like a boolean getter but returns Boolean; null gives false, so the result
                 * is never null.
                 */
                public Boolean isShowCountdown() {
                    return showCountdown != null && showCountdown;
                }

                public void setShowCountdown(Boolean showCountdown) {
                    this.showCountdown = showCountdown;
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

                public String getSkuTitle() {
                    return skuTitle;
                }

                public Object getStartTime() {
                    return startTime;
                }

                /**
                 * Null serviceType becomes 0 by the same unboxing ternary used in
                 * getServiceProblem.
                 */
                public Integer getServiceType() {
                    return serviceType == null ? 0 : serviceType;
                }

                public String getSubscribeTime() {
                    return subscribeTime;
                }

                public void setSubscribeTime(String subscribeTime) {
                    this.subscribeTime = subscribeTime;
                }

                /**
                 * Null needRepair becomes false, so callers can use the result directly in
                 * conditions.
                 */
                public Boolean getNeedRepair() {
                    return needRepair != null && needRepair;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public String getPayOrderId() {
                    return payOrderId;
                }

                public String getOrderType() {
                    return orderType;
                }

                public String getCustomerAddress() {
                    return customerAddress;
                }

                public String getCustomerPhone() {
                    return customerPhone;
                }

                public void setToDoRemark(String toDoRemark) {
                    this.toDoRemark = toDoRemark;
                }

                public void setNeedRepair(Boolean needRepair) {
                    this.needRepair = needRepair;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public void setPayOrderId(String payOrderId) {
                    this.payOrderId = payOrderId;
                }

                public void setServiceType(Integer serviceType) {
                    this.serviceType = serviceType;
                }

                public void setOrderType(String orderType) {
                    this.orderType = orderType;
                }

                public void setCustomerAddress(String customerAddress) {
                    this.customerAddress = customerAddress;
                }

                public void setCustomerPhone(String customerPhone) {
                    this.customerPhone = customerPhone;
                }

                public void setSkuTitle(String skuTitle) {
                    this.skuTitle = skuTitle;
                }

                public void setStartTime(Object startTime) {
                    this.startTime = startTime;
                }

                public String getCustomerLat() {
                    return customerLat;
                }

                public void setCustomerLat(String customerLat) {
                    this.customerLat = customerLat;
                }

                public String getCustomerLng() {
                    return customerLng;
                }

                public void setCustomerLng(String customerLng) {
                    this.customerLng = customerLng;
                }

                public boolean isDeliveryOrder() {
                    return deliveryOrder;
                }

                public void setDeliveryOrder(boolean deliveryOrder) {
                    this.deliveryOrder = deliveryOrder;
                }

                public boolean isRepairOrder() {
                    return repairOrder;
                }

                public void setRepairOrder(boolean repairOrder) {
                    this.repairOrder = repairOrder;
                }

                public void setMeasureOrder(boolean measureOrder) {
                    this.measureOrder = measureOrder;
                }

                public List<String> getServiceItems() {
                    return serviceItems;
                }

                public void setServiceItems(List<String> serviceItems) {
                    this.serviceItems = serviceItems;
                }

                public String[] getServiceProcesses() {
                    return serviceProcesses;
                }

                public void setServiceProcesses(String[] serviceProcesses) {
                    this.serviceProcesses = serviceProcesses;
                }

                public RunningFeeExtensionBean getRunningFeeExtension() {
                    return runningFeeExtension;
                }

                public void setRunningFeeExtension(RunningFeeExtensionBean runningFeeExtension) {
                    this.runningFeeExtension = runningFeeExtension;
                }

                /**
                 * Unlike the other Integer getters, this one returns -1 for null. Example: null
                 * gives -1, 2 gives 2, so -1 marks an absent value distinctly from a stored 0.
                 */
                public Integer getOrderUrgeScene() {
                    return orderUrgeScene == null ? -1 : orderUrgeScene;
                }

                public void setOrderUrgeScene(Integer orderUrgeScene) {
                    this.orderUrgeScene = orderUrgeScene;
                }

                public PickUpGoodsResultBean getPickUpGoodsResult() {
                    return pickUpGoodsResult;
                }

                public void setPickUpGoodsResult(PickUpGoodsResultBean pickUpGoodsResult) {
                    this.pickUpGoodsResult = pickUpGoodsResult;
                }

                public String getLocksmithOrderStatus() {
                    return locksmithOrderStatus;
                }

                public void setLocksmithOrderStatus(String locksmithOrderStatus) {
                    this.locksmithOrderStatus = locksmithOrderStatus;
                }

                public String getReceivingTime() {
                    return receivingTime;
                }

                /**
                 * Declared after its accessors; it stays null unless setPickUpGoodsResult is
                 * called.
                 */
                private PickUpGoodsResultBean pickUpGoodsResult;

                /**
                 * Holds the details of one fee record; every field is a plain value with a direct
                 * accessor and no conversion.
                 */
                public static class RunningFeeExtensionBean {

                    /**
                     * Its accessors keep the leading underscore in their names,
                     * get_ExtensionPyaDetail and set_ExtensionPyaDetail, so any code that finds
                     * accessors by name must match that exact spelling.
                     */
                    private String _ExtensionPyaDetail;
                    /**
                     * A primitive long, so an unset id reads as 0.
                     */
                    private long id;
                    private String dateCreated;
                    /**
                     * Declared as Object, so the value is returned uncast; the same holds for
                     * rejectReason.
                     */
                    private Object dateCustomerHandle;
                    /**
                     * Money amounts are held as double, so decimal values may not be represented
                     * exactly; both default to 0.0.
                     */
                    private double payForServicePerson;
                    private double applyMoney;
                    private String applyReason;
                    private Object rejectReason;
                    /**
                     * Both codes are primitive ints defaulting to 0; nothing here restricts their
                     * range.
                     */
                    private int extensionPayType;
                    private int extensionPayStatus;

                    public String get_ExtensionPyaDetail() {
                        return _ExtensionPyaDetail;
                    }

                    public void set_ExtensionPyaDetail(String _ExtensionPyaDetail) {
                        this._ExtensionPyaDetail = _ExtensionPyaDetail;
                    }

                    public long getId() {
                        return id;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public String getDateCreated() {
                        return dateCreated;
                    }

                    public void setDateCreated(String dateCreated) {
                        this.dateCreated = dateCreated;
                    }

                    public Object getDateCustomerHandle() {
                        return dateCustomerHandle;
                    }

                    public void setDateCustomerHandle(Object dateCustomerHandle) {
                        this.dateCustomerHandle = dateCustomerHandle;
                    }

                    public double getPayForServicePerson() {
                        return payForServicePerson;
                    }

                    public void setPayForServicePerson(double payForServicePerson) {
                        this.payForServicePerson = payForServicePerson;
                    }

                    public double getApplyMoney() {
                        return applyMoney;
                    }

                    public void setApplyMoney(double applyMoney) {
                        this.applyMoney = applyMoney;
                    }

                    public String getApplyReason() {
                        return applyReason;
                    }

                    public void setApplyReason(String applyReason) {
                        this.applyReason = applyReason;
                    }

                    public Object getRejectReason() {
                        return rejectReason;
                    }

                    public void setRejectReason(Object rejectReason) {
                        this.rejectReason = rejectReason;
                    }

                    public int getExtensionPayType() {
                        return extensionPayType;
                    }

                    public void setExtensionPayType(int extensionPayType) {
                        this.extensionPayType = extensionPayType;
                    }

                    public int getExtensionPayStatus() {
                        return extensionPayStatus;
                    }

                    public void setExtensionPayStatus(int extensionPayStatus) {
                        this.extensionPayStatus = extensionPayStatus;
                    }
                }

                /**
                 * Holds pickup details. Time values are kept as Strings, while goodsCondition,
                 * pictureList and remark are untyped Objects that callers must check before
                 * casting.
                 */
                public static class PickUpGoodsResultBean {
                    private String cancelPickedUpAt;
                    private String appointmentTime;
                    private String tradeOrderId;
                    private Object goodsCondition;
                    private Object pictureList;
                    private String legacyOrderId;
                    private String pickedUpAt;
                    private Object remark;

                    public String getCancelPickedUpAt() {
                        return cancelPickedUpAt;
                    }

                    public void setCancelPickedUpAt(String cancelPickedUpAt) {
                        this.cancelPickedUpAt = cancelPickedUpAt;
                    }

                    public String getAppointmentTime() {
                        return appointmentTime;
                    }

                    public void setAppointmentTime(String appointmentTime) {
                        this.appointmentTime = appointmentTime;
                    }

                    public String getTradeOrderId() {
                        return tradeOrderId;
                    }

                    public void setTradeOrderId(String tradeOrderId) {
                        this.tradeOrderId = tradeOrderId;
                    }

                    public Object getGoodsCondition() {
                        return goodsCondition;
                    }

                    public void setGoodsCondition(Object goodsCondition) {
                        this.goodsCondition = goodsCondition;
                    }

                    public Object getPictureList() {
                        return pictureList;
                    }

                    public void setPictureList(Object pictureList) {
                        this.pictureList = pictureList;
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

                    public Object getRemark() {
                        return remark;
                    }

                    public void setRemark(Object remark) {
                        this.remark = remark;
                    }
                }
            }
        }
    }

}
