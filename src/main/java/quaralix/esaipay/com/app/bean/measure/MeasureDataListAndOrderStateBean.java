/*
 * Models the response for one measurement order: a payload with order identifiers, a window count,
 * a retest flag, a service-state record and two lists of per-window measurement entries, one for
 * the current submission and one for the original measurer's. Each measurement entry nests a
 * window description, whose dataList holds input-code/value pairs and whose size-input
 * configuration lists positioned input slots, plus scene and hand-drawn picture references. Only
 * the windowsCount, retestOrder and two location-ratio getters replace null with a default.
 * Everything else, including lists and nested beans, comes back as stored, so callers walking the
 * tree need null checks at each level.
 */
package quaralix.esaipay.com.app.bean.measure;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * Top-level wrapper; all order data sits under payload, which is null on a new instance until
 * setPayload is called.
 */
public class MeasureDataListAndOrderStateBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * The two measurement lists share one element type, so code that renders or compares them can
     * treat retest data and original data alike; nothing here ties their sizes or orders together.
     */
    public static class PayloadBean {

        /**
         * Several order identifiers coexist: tradeServiceOrderId, orderId and legacyOrderId are
         * independent fields, and serviceStateStatus carries its own orderId and legacyOrderId,
         * with no code keeping them in step.
         */
        private String tradeServiceOrderId;//新订单号
        private Integer windowsCount;
        private String orderId;
        private String legacyOrderId;//老订单号
        /**
         * Nullable Boolean: the field can hold null, true or false, and isRetestOrder folds null
         * into false.
         */
        private Boolean retestOrder;//是否是复测单 false：否 true:是
        private ServiceStateStatusBean serviceStateStatus;//订单状态
        private List<MeasureDataListBean> measureDataList;//复测提交的数据
        private List<MeasureDataListBean> originalWorkerMeasureDataList;//原测量师提交的数据

        public String getLegacyOrderId() {
            return legacyOrderId;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes to it are
         * visible through this payload.
         */
        public List<MeasureDataListBean> getMeasureDataList() {
            return measureDataList;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * May be null independently of measureDataList; code comparing the two must handle either
         * list being missing.
         */
        public List<MeasureDataListBean> getOriginalWorkerMeasureDataList() {
            return originalWorkerMeasureDataList;
        }

        /**
         * Returns the nested status bean or null; its own fields are also nullable.
         */
        public ServiceStateStatusBean getServiceStateStatus() {
            return serviceStateStatus;
        }

        public String getTradeServiceOrderId() {
            return tradeServiceOrderId;
        }

        /**
         * Returns false when the flag is null and otherwise the flag itself; the short-circuit &&
         * keeps the unboxing of retestOrder from running on null.
         */
        public Boolean isRetestOrder() {
            return retestOrder != null && retestOrder;
        }

        /**
         * A missing window count reads as 0, even when measureDataList is non-empty, because the
         * count is not derived from the list.
         */
        public Integer getWindowsCount() {
            return windowsCount == null?0:windowsCount;
        }


        public void setLegacyOrderId(String legacyOrderId) {
            this.legacyOrderId = legacyOrderId;
        }

        public void setMeasureDataList(List<MeasureDataListBean> measureDataList) {
            this.measureDataList = measureDataList;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOriginalWorkerMeasureDataList(List<MeasureDataListBean> originalWorkerMeasureDataList) {
            this.originalWorkerMeasureDataList = originalWorkerMeasureDataList;
        }

        /**
         * Accepts null, which isRetestOrder then reports as false.
         */
        public void setRetestOrder(Boolean retestOrder) {
            this.retestOrder = retestOrder;
        }

        public void setServiceStateStatus(ServiceStateStatusBean serviceStateStatus) {
            this.serviceStateStatus = serviceStateStatus;
        }

        public void setTradeServiceOrderId(String tradeServiceOrderId) {
            this.tradeServiceOrderId = tradeServiceOrderId;
        }

        /**
         * Accepts null, which getWindowsCount then reports as 0.
         */
        public void setWindowsCount(Integer windowsCount) {
            this.windowsCount = windowsCount;
        }

        /**
         * One measured window position. Descriptive fields come in code/name pairs (product,
         * curtain size, wall, install way), with the code as the identifier and the name as
         * display text. Both halves of a pair are plain strings set independently, so a code and
         * its name can disagree if only one is updated.
         */
        public static class MeasureDataListBean {
            /**
             * productCode : CY
             * productName : 雕刻布帘
             * bayWindow : []
             * curtainSizeCode : 1014
             * curtainSizeName : 顶单轨1014
             * room : 抽塞测
             * wallCode : NSW
             * wallName : 南侧墙
             * special : false
             * window : {"code":"TrackW","name":"窗户号/标识","dataList":[{"inputCode":"Width","value":"100mm"},{"inputCode":"Height","value":"99mm"}]}
             */
            private String windowCode;//窗户 ’窗户号/标识‘对应的值
            /**
             * Sizes such as curtainBoxWidth, curtainBoxHeight and groundClearance are kept as
             * strings; no parsing or unit handling happens in this class, so a caller doing
             * arithmetic must convert them itself.
             */
            private String plasterLine;//抹灰线 内窗户
            /**
             * windowsTypeName has no matching code field, unlike the install-way, product and wall
             * pairs.
             */
            private String windowsTypeName;
            private String curtainBox;//窗帘盒
            private String curtainBoxWidth;//窗帘盒宽度
            private String curtainBoxHeight;//窗盒高度
            private String installWayName;//安装方式显示文本
            private String installWayCode;//安装方式对应的编码
            private String groundClearance;//窗帘离地
            private String specialRequirement;//特殊要求
            /**
             * Each entry has its own id, separate from the order ids on PayloadBean; nothing here
             * checks that ids are unique across the list.
             */
            private String id;//id
            private String productCode;//商品的code
            private String productName;//商品名称
            private String curtainSizeCode;//窗帘尺寸的code
            private String curtainSizeName;//窗帘尺寸对应的文本
            private String room;//窗帘房间名称
            private String wallCode;//墙面的code
            private String wallName;//墙面名称
            /**
             * Kept as a raw string; no date parsing or ordering happens here, so comparing two
             * entries' times is left to the caller.
             */
            private String updatedAt;//最后一次更新的时间
            private WindowBean window;//窗户数据的bean
            /**
             * Declared with a wildcard element type, so elements can only be read as Object and
             * nothing but null can be added through this reference; the typed hand-drawing
             * reference is inputDataPicture.
             */
            private List<?> handDrawPictureList;//手绘图的list

            public String getCurtainBox() {
                return curtainBox;
            }

            public String getCurtainBoxHeight() {
                return curtainBoxHeight;
            }


            public String getWindowsTypeName() {
                return windowsTypeName;
            }

            public String getPlasterLine() {
                return plasterLine;
            }

            public String getCurtainBoxWidth() {
                return curtainBoxWidth;
            }

            /**
             * Typed as Object, so whatever value is assigned (the sample shows an empty array) is
             * returned unchanged, and callers must check its runtime type before use.
             */
            private Object bayWindow;//飘窗相关的数据
            private InputDataPictureBean inputDataPicture;//手绘图的bean
            private List<ScenePictureListBean> scenePictureList;//场景照的list
            /**
             * Like bayWindow, an untyped slot with no conversion in its accessors.
             */
            private Object windowBusinessCode;
            public String getSpecialRequirement() {
                return specialRequirement;
            }

            public String getGroundClearance() {
                return groundClearance;
            }

            public String getInstallWayCode() {
                return installWayCode;
            }

            public String getInstallWayName() {
                return installWayName;
            }

            public Object getBayWindow() {
                return bayWindow;
            }

            public String getCurtainSizeCode() {
                return curtainSizeCode;
            }

            public String getCurtainSizeName() {
                return curtainSizeName;
            }

            public List<?> getHandDrawPictureList() {
                return handDrawPictureList;
            }

            public String getId() {
                return id;
            }

            public InputDataPictureBean getInputDataPicture() {
                return inputDataPicture;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductName() {
                return productName;
            }

            public String getRoom() {
                return room;
            }

            public List<ScenePictureListBean> getScenePictureList() {
                return scenePictureList;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public String getWallCode() {
                return wallCode;
            }

            public String getWallName() {
                return wallName;
            }

            /**
             * Returns the nested WindowBean as stored; its dataList and size configuration may
             * each be null independently.
             */
            public WindowBean getWindow() {
                return window;
            }

            public Object getWindowBusinessCode() {
                return windowBusinessCode;
            }

            public String getWindowCode() {
                return windowCode;
            }

            public void setCurtainBox(String curtainBox) {
                this.curtainBox = curtainBox;
            }

            public void setCurtainBoxHeight(String curtainBoxHeight) {
                this.curtainBoxHeight = curtainBoxHeight;
            }

            public void setCurtainBoxWidth(String curtainBoxWidth) {
                this.curtainBoxWidth = curtainBoxWidth;
            }

            public void setWindowsTypeName(String windowsTypeName) {
                this.windowsTypeName = windowsTypeName;
            }

            public void setPlasterLine(String plasterLine) {
                this.plasterLine = plasterLine;
            }

            public void setBayWindow(Object bayWindow) {
                this.bayWindow = bayWindow;
            }

            public void setCurtainSizeCode(String curtainSizeCode) {
                this.curtainSizeCode = curtainSizeCode;
            }

            public void setCurtainSizeName(String curtainSizeName) {
                this.curtainSizeName = curtainSizeName;
            }

            public void setHandDrawPictureList(List<?> handDrawPictureList) {
                this.handDrawPictureList = handDrawPictureList;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInputDataPicture(InputDataPictureBean inputDataPicture) {
                this.inputDataPicture = inputDataPicture;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setRoom(String room) {
                this.room = room;
            }

            public void setScenePictureList(List<ScenePictureListBean> scenePictureList) {
                this.scenePictureList = scenePictureList;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setWallCode(String wallCode) {
                this.wallCode = wallCode;
            }

            public void setWallName(String wallName) {
                this.wallName = wallName;
            }

            public void setWindow(WindowBean window) {
                this.window = window;
            }

            public void setWindowBusinessCode(Object windowBusinessCode) {
                this.windowBusinessCode = windowBusinessCode;
            }

            public void setWindowCode(String windowCode) {
                this.windowCode = windowCode;
            }

            public void setGroundClearance(String groundClearance) {
                this.groundClearance = groundClearance;
            }

            public void setInstallWayCode(String installWayCode) {
                this.installWayCode = installWayCode;
            }

            public void setInstallWayName(String installWayName) {
                this.installWayName = installWayName;
            }

            public void setSpecialRequirement(String specialRequirement) {
                this.specialRequirement = specialRequirement;
            }

            /**
             * A file reference pair. fileId and fileUrl are set separately, so an entry may carry
             * one without the other. InputDataPictureBean has the same two fields but is a
             * distinct type, so one cannot be assigned where the other is expected.
             */
            public static class ScenePictureListBean {

                private String fileId;
                private String fileUrl;

                public String getFileId() {
                    return fileId;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileId(String fileId) {
                    this.fileId = fileId;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }
            }

            /**
             * Describes the window an entry was measured on. code and name identify the window
             * field (the sample shows TrackW), and dataList holds the entered values keyed by
             * inputCode. curtainMeasureSizeInputConfig carries a separate configuration whose
             * inputConfigList also uses inputCode keys; nothing here links the two lists.
             */
            public static class WindowBean {
                /**
                 * code : TrackW
                 * name : 窗户号/标识
                 * curtainMeasureSizeInputConfig
                 */

                private String code;
                private String name;//窗户 ’窗户号/标识‘对应的值
                private CurtainMeasureSizeInputConfigBean curtainMeasureSizeInputConfig;//窗帘json数据
                private List<DataListBean> dataList;//窗帘的详情json值

                public String getCode() {
                    return code;
                }

                public CurtainMeasureSizeInputConfigBean getCurtainMeasureSizeInputConfig() {
                    return curtainMeasureSizeInputConfig;
                }

                /**
                 * Returns the list as stored, possibly null; callers must check before iterating.
                 */
                public List<DataListBean> getDataList() {
                    return dataList;
                }

                public String getName() {
                    return name;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setCurtainMeasureSizeInputConfig(CurtainMeasureSizeInputConfigBean curtainMeasureSizeInputConfig) {
                    this.curtainMeasureSizeInputConfig = curtainMeasureSizeInputConfig;
                }

                public void setDataList(List<DataListBean> dataList) {
                    this.dataList = dataList;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * dataList is a plain list, so finding the value for a code such as Width means
                 * scanning it, and nothing prevents two entries with the same inputCode. Values
                 * keep their unit text, e.g. "100mm" rather than a number.
                 */
                public static class DataListBean {
                    /**
                     * inputCode : Width
                     * value : 100mm
                     */

                    private String inputCode;
                    private String value;

                    public String getInputCode() {
                        return inputCode;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setInputCode(String inputCode) {
                        this.inputCode = inputCode;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Size-input configuration: identifying strings (code, id, title, description,
                 * pictureUrl) plus inputConfigList, with one entry per input code. display,
                 * height, sort, typeCode and width are Object, matching the nulls in the sample,
                 * so their accessors return whatever was assigned without conversion.
                 */
                public static class CurtainMeasureSizeInputConfigBean {
                    /**
                     * code : 305
                     * description : 顶单轨_305通用
                     * display : null
                     * height : null
                     * inputConfigList : [{"height":"13","inputCode":"A","value":"30mm","width":"50","xLocationRatio":0.01,"yLocationRatio":0.19},{"height":"13","inputCode":"B","value":"30mm","width":"50","xLocationRatio":0.01,"yLocationRatio":0.1152}]
                     * sort : null
                     * title : 顶单轨305通用
                     * typeCode : null
                     * width : null
                     */

                    private String code;
                    private String description;
                    private Object display;
                    private Object height;
                    private String id;
                    private String pictureUrl;
                    private Object sort;
                    private String title;
                    private Object typeCode;
                    private Object width;
                    /**
                     * Entries are kept in the order given; nothing here sorts them or checks that
                     * inputCode values, such as A and B in the sample, are distinct.
                     */
                    private List<InputConfigListBean> inputConfigList;

                    public String getCode() {
                        return code;
                    }

                    public String getDescription() {
                        return description;
                    }

                    public Object getDisplay() {
                        return display;
                    }

                    public Object getHeight() {
                        return height;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getPictureUrl() {
                        return pictureUrl;
                    }

                    public Object getSort() {
                        return sort;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public Object getTypeCode() {
                        return typeCode;
                    }

                    public Object getWidth() {
                        return width;
                    }

                    public List<InputConfigListBean> getInputConfigList() {
                        return inputConfigList;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public void setDisplay(Object display) {
                        this.display = display;
                    }

                    public void setHeight(Object height) {
                        this.height = height;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setPictureUrl(String pictureUrl) {
                        this.pictureUrl = pictureUrl;
                    }

                    public void setSort(Object sort) {
                        this.sort = sort;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTypeCode(Object typeCode) {
                        this.typeCode = typeCode;
                    }

                    public void setWidth(Object width) {
                        this.width = width;
                    }

                    public void setInputConfigList(List<InputConfigListBean> inputConfigList) {
                        this.inputConfigList = inputConfigList;
                    }

                    /**
                     * One input entry: inputCode and value as strings, width and height as Object,
                     * and the x/y location ratios as nullable Doubles; only the two ratio getters
                     * apply a default.
                     */
                    public static class InputConfigListBean {
                        /**
                         * height : 13
                         * inputCode : A
                         * value : 30mm
                         * width : 50
                         * xLocationRatio : 0.01
                         * yLocationRatio : 0.19
                         */

                        private Object height;
                        private String inputCode;
                        private String value;
                        /**
                         * height and width are Object while the sample shows them as quoted
                         * numbers such as "13" and "50"; the accessors return them unconverted.
                         */
                        private Object width;
                        /**
                         * The ratios are boxed Doubles, so a missing ratio stays null in the field
                         * until a getter replaces it with 0.0.
                         */
                        private Double xLocationRatio;
                        private Double yLocationRatio;

                        public Object getHeight() {
                            return height;
                        }

                        public String getInputCode() {
                            return inputCode;
                        }

                        public String getValue() {
                            return value;
                        }

                        public Object getWidth() {
                            return width;
                        }

                        /**
                         * In the conditional, the int literal 0 and the Double are promoted to
                         * double, so a null ratio yields 0.0 boxed as a Double, while a stored
                         * 0.1152 is returned unchanged.
                         */
                        public Double getXLocationRatio() {
                            return xLocationRatio == null?0:xLocationRatio;
                        }

                        /**
                         * Same null-to-0.0 default as getXLocationRatio, so an entry missing both
                         * ratios reads as (0.0, 0.0).
                         */
                        public Double getYLocationRatio() {
                            return yLocationRatio == null?0:yLocationRatio;
                        }

                        public void setHeight(Object height) {
                            this.height = height;
                        }

                        public void setInputCode(String inputCode) {
                            this.inputCode = inputCode;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }

                        public void setWidth(Object width) {
                            this.width = width;
                        }

                        /**
                         * Stores the given Double as is, null included, so the default applies
                         * only on read.
                         */
                        public void setXLocationRatio(Double xLocationRatio) {
                            this.xLocationRatio = xLocationRatio;
                        }

                        public void setYLocationRatio(Double yLocationRatio) {
                            this.yLocationRatio = yLocationRatio;
                        }
                    }
                }
            }

            /**
             * Single file reference with the same fileId/fileUrl shape as ScenePictureListBean;
             * inputDataPicture holds at most one of these, while scene pictures come as a list.
             */
            public static class InputDataPictureBean {

                private String fileId;
                private String fileUrl;

                public String getFileId() {
                    return fileId;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileId(String fileId) {
                    this.fileId = fileId;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }
            }
        }

        /**
         * Status snapshot of the order: serviceStatus is a raw status string,
         * serviceStatusDescription is its display text, and the remaining fields are event times.
         * The times mix String fields (appointmentTime, receivedAt, customerCheckedAt) with Object
         * fields for the rest. None of them are parsed, so comparing or formatting them is up to
         * the caller.
         */
        public static class ServiceStateStatusBean {

            private String orderId;
            private String serviceStatus;//订单状态
            private String serviceStatusDescription;//订单状态名称
            private String appointmentTime;//约定时间
            private String receivedAt;//接单时间
            /**
             * These Object-typed times hold whatever value is assigned, null included; there is no
             * getter default, so each read needs a null check and a type check.
             */
            private Object constructedAt;
            private Object submittedMeasureDataAt;
            private Object merchantViewedMeasureDataAt;
            private Object basePaymentSettledAt;
            private Object willAutoSettleAt;
            private Object cancelReceivedAt;
            private Object merchantCheckedAt;
            private Object platformCheckedAt;
            private Object closedAt;
            private String customerCheckedAt;
            /**
             * This legacyOrderId is an Object, separate from the String legacyOrderId on
             * PayloadBean; setting one leaves the other unchanged.
             */
            private Object legacyOrderId;

            public String getAppointmentTime() {
                return appointmentTime;
            }

            public Object getBasePaymentSettledAt() {
                return basePaymentSettledAt;
            }

            public Object getCancelReceivedAt() {
                return cancelReceivedAt;
            }

            public Object getClosedAt() {
                return closedAt;
            }

            public Object getConstructedAt() {
                return constructedAt;
            }

            public String getCustomerCheckedAt() {
                return customerCheckedAt;
            }

            public Object getLegacyOrderId() {
                return legacyOrderId;
            }

            public Object getMerchantCheckedAt() {
                return merchantCheckedAt;
            }

            public Object getMerchantViewedMeasureDataAt() {
                return merchantViewedMeasureDataAt;
            }

            /**
             * Returned as stored and may differ from PayloadBean.getOrderId, since the two fields
             * are set independently.
             */
            public String getOrderId() {
                return orderId;
            }

            public Object getPlatformCheckedAt() {
                return platformCheckedAt;
            }

            public String getReceivedAt() {
                return receivedAt;
            }

            /**
             * Returns the status string as stored; no constant list or enum checks it in this
             * class, so matching must use the exact text.
             */
            public String getServiceStatus() {
                return serviceStatus;
            }

            public String getServiceStatusDescription() {
                return serviceStatusDescription;
            }

            public Object getSubmittedMeasureDataAt() {
                return submittedMeasureDataAt;
            }

            public Object getWillAutoSettleAt() {
                return willAutoSettleAt;
            }

            public void setAppointmentTime(String appointmentTime) {
                this.appointmentTime = appointmentTime;
            }

            public void setBasePaymentSettledAt(Object basePaymentSettledAt) {
                this.basePaymentSettledAt = basePaymentSettledAt;
            }

            public void setCancelReceivedAt(Object cancelReceivedAt) {
                this.cancelReceivedAt = cancelReceivedAt;
            }

            public void setClosedAt(Object closedAt) {
                this.closedAt = closedAt;
            }

            public void setConstructedAt(Object constructedAt) {
                this.constructedAt = constructedAt;
            }

            public void setCustomerCheckedAt(String customerCheckedAt) {
                this.customerCheckedAt = customerCheckedAt;
            }

            public void setLegacyOrderId(Object legacyOrderId) {
                this.legacyOrderId = legacyOrderId;
            }

            public void setMerchantCheckedAt(Object merchantCheckedAt) {
                this.merchantCheckedAt = merchantCheckedAt;
            }

            public void setMerchantViewedMeasureDataAt(Object merchantViewedMeasureDataAt) {
                this.merchantViewedMeasureDataAt = merchantViewedMeasureDataAt;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setPlatformCheckedAt(Object platformCheckedAt) {
                this.platformCheckedAt = platformCheckedAt;
            }

            public void setReceivedAt(String receivedAt) {
                this.receivedAt = receivedAt;
            }

            public void setServiceStatus(String serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public void setServiceStatusDescription(String serviceStatusDescription) {
                this.serviceStatusDescription = serviceStatusDescription;
            }

            public void setSubmittedMeasureDataAt(Object submittedMeasureDataAt) {
                this.submittedMeasureDataAt = submittedMeasureDataAt;
            }

            public void setWillAutoSettleAt(Object willAutoSettleAt) {
                this.willAutoSettleAt = willAutoSettleAt;
            }
        }
    }
}
