/*
 * Holds the detail of an order put on hold, as three nested levels: the outer wrapper extends
 * BaseBean and carries one PayloadBean, and that payload may carry one RunningFeeDetailBean. Each
 * level is a plain mutable holder with one getter and one setter per field and no logic between
 * them. Values go in through the setters and come back out of the getters unchanged. Nothing is
 * validated, converted or defaulted beyond Java's own field defaults.
 */
package quaralix.esaipay.com.app.bean.extension;

import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * The only state this wrapper adds is the payload reference; anything else it carries comes from
 * BaseBean.
 */
public class ExtensionOrderHoldOnDetailBean extends BaseBean {


    /**
     * Null until setPayload is called. getPayload returns this same instance rather than a copy,
     * so changes made through the returned object change this bean.
     */
    private ExtensionOrderHoldOnDetailBean.PayloadBean payload;


    public ExtensionOrderHoldOnDetailBean.PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(ExtensionOrderHoldOnDetailBean.PayloadBean payload) {
        this.payload = payload;
    }


    /**
     * Hold-on record for one order. Its primitive fields read false or 0 when never set, and its
     * String and nested fields read null, so callers must null-check reference getters but cannot
     * tell an unset reasonType from a real 0.
     */
    public static class PayloadBean {

        private String id;
        private String payOrderId;
        private String serviceProviderId;
        /**
         * Stored separately from nextConstructionTimeStr, and neither setter touches the other
         * field, so a caller who changes one must also change the other if the two are to agree.
         */
        private String nextConstructionTime;
        private boolean hasVisited;
        private String memo;
        private String nextConstructionTimeStr;
        private String reason;
        /**
         * Plain int with no range check; setReasonType stores any value as given.
         */
        private int reasonType;
        /**
         * May be null, for example when no fee detail was ever set; getRunningFeeDetail returns
         * null in that case and does not create a detail.
         */
        private ExtensionOrderHoldOnDetailBean.PayloadBean.RunningFeeDetailBean runningFeeDetail;
        /**
         * The accessors for this field are isIsHasApplyingRunningFee and
         * setIsHasApplyingRunningFee, which keep the field's own prefix, so under JavaBeans naming
         * the property is isHasApplyingRunningFee; renaming either accessor changes that property
         * name.
         */
        private boolean isHasApplyingRunningFee;

        public String getId() {
            return id;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public String getServiceProviderId() {
            return serviceProviderId;
        }

        public String getNextConstructionTime() {
            return nextConstructionTime;
        }

        public boolean isHasVisited() {
            return hasVisited;
        }

        public String getMemo() {
            return memo;
        }

        public String getNextConstructionTimeStr() {
            return nextConstructionTimeStr;
        }

        public String getReason() {
            return reason;
        }

        public int getReasonType() {
            return reasonType;
        }

        public ExtensionOrderHoldOnDetailBean.PayloadBean.RunningFeeDetailBean getRunningFeeDetail() {
            return runningFeeDetail;
        }

        public boolean isIsHasApplyingRunningFee() {
            return isHasApplyingRunningFee;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public void setServiceProviderId(String serviceProviderId) {
            this.serviceProviderId = serviceProviderId;
        }

        public void setNextConstructionTime(String nextConstructionTime) {
            this.nextConstructionTime = nextConstructionTime;
        }

        public void setHasVisited(boolean hasVisited) {
            this.hasVisited = hasVisited;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setNextConstructionTimeStr(String nextConstructionTimeStr) {
            this.nextConstructionTimeStr = nextConstructionTimeStr;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReasonType(int reasonType) {
            this.reasonType = reasonType;
        }

        public void setRunningFeeDetail(ExtensionOrderHoldOnDetailBean.PayloadBean.RunningFeeDetailBean runningFeeDetail) {
            this.runningFeeDetail = runningFeeDetail;
        }

        public void setIsHasApplyingRunningFee(boolean isHasApplyingRunningFee) {
            this.isHasApplyingRunningFee = isHasApplyingRunningFee;
        }

        /**
         * Fee detail nested inside the payload, with the same plain accessors and no links to the
         * payload's own fields.
         */
        public static class RunningFeeDetailBean {

            /**
             * The long ids default to 0 when unset, so through the getters 0 cannot be told apart
             * from an id that was never set.
             */
            private long id;
            private long orderId;
            /**
             * Amounts are stored as double, so for example 0.1 + 0.2 gives 0.30000000000000004;
             * sums or comparisons of these values need rounding.
             */
            private double applyMoney;
            private double payForServicePerson;
            private int extensionPayType;
            private String applyReason;
            private int paymentWay;
            private String extensionPyaDetail;
            private String dateCreated;
            /**
             * This field, rejectReason and readTime are typed Object, so their getters return
             * whatever was stored with no cast or check; callers must test the runtime type before
             * using the value.
             */
            private Object dateCustomerHandle;
            private int extensionPayStatus;
            private Object rejectReason;
            private Object readTime;
            /**
             * A String, while id and orderId above are long, so ids in this class do not share one
             * type.
             */
            private String payForAllServicerId;

            public long getId() {
                return id;
            }

            public long getOrderId() {
                return orderId;
            }

            public double getApplyMoney() {
                return applyMoney;
            }

            public double getPayForServicePerson() {
                return payForServicePerson;
            }

            public int getExtensionPayType() {
                return extensionPayType;
            }

            public String getApplyReason() {
                return applyReason;
            }

            public int getPaymentWay() {
                return paymentWay;
            }

            public String getExtensionPyaDetail() {
                return extensionPyaDetail;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public Object getDateCustomerHandle() {
                return dateCustomerHandle;
            }

            public int getExtensionPayStatus() {
                return extensionPayStatus;
            }

            public Object getRejectReason() {
                return rejectReason;
            }

            public Object getReadTime() {
                return readTime;
            }

            public String getPayForAllServicerId() {
                return payForAllServicerId;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public void setApplyMoney(double applyMoney) {
                this.applyMoney = applyMoney;
            }

            public void setPayForServicePerson(double payForServicePerson) {
                this.payForServicePerson = payForServicePerson;
            }

            public void setExtensionPayType(int extensionPayType) {
                this.extensionPayType = extensionPayType;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            public void setPaymentWay(int paymentWay) {
                this.paymentWay = paymentWay;
            }

            public void setExtensionPyaDetail(String extensionPyaDetail) {
                this.extensionPyaDetail = extensionPyaDetail;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public void setDateCustomerHandle(Object dateCustomerHandle) {
                this.dateCustomerHandle = dateCustomerHandle;
            }

            public void setExtensionPayStatus(int extensionPayStatus) {
                this.extensionPayStatus = extensionPayStatus;
            }

            public void setRejectReason(Object rejectReason) {
                this.rejectReason = rejectReason;
            }

            public void setReadTime(Object readTime) {
                this.readTime = readTime;
            }

            public void setPayForAllServicerId(String payForAllServicerId) {
                this.payForAllServicerId = payForAllServicerId;
            }
        }
    }
}
