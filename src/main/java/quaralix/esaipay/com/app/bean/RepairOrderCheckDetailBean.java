/*
 * Carries a repair-check record and its nested extension payment record as PayloadBean under a
 * BaseBean subclass, covering the same ground as RepairOrderCheckDetail with different types.
 * Numbers and flags are boxed, and several getters turn null into 0, 0.0 or false. The ids, the
 * order id, the payment status and the per-person amount are Strings, and a paymentWay field is
 * added. String and Object getters return stored values, null included.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class RepairOrderCheckDetailBean extends BaseBean{


    /**
     * payload : {"extensionPay":{"applyMoney":100,"applyReason":"开票打款","dateCreated":"2021-01-05 15:48:16","dateCustomerHandle":"2021-01-05 16:48:30","extensionPayStatus":3,"extensionPayType":1,"id":69,"orderId":1346084951308935169,"payForAllServicerId":"","payForServicePerson":60,"paymentWay":"balancePayment","readTime":null,"rejectReason":"非法"},"isNeedRepair":false,"payOrderId":"1346084951308935169","phone":"","pics":[],"serviceDescription":"不来","serviceProblem":4,"serviceProblemStr":"其他"}
     */

    private PayloadBean payload;

    /**
     * Returns null when no payload was set.
     */
    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        /**
         * extensionPay : {"applyMoney":100,"applyReason":"开票打款","dateCreated":"2021-01-05 15:48:16","dateCustomerHandle":"2021-01-05 16:48:30","extensionPayStatus":3,"extensionPayType":1,"id":69,"orderId":1346084951308935169,"payForAllServicerId":"","payForServicePerson":60,"paymentWay":"balancePayment","readTime":null,"rejectReason":"非法"}
         * isNeedRepair : false
         * payOrderId : 1346084951308935169
         * phone :
         * pics : []
         * serviceDescription : 不来
         * serviceProblem : 4
         * serviceProblemStr : 其他
         */

        private ExtensionPayBean extensionPay;
        /**
         * A boxed Boolean lets an absent key stay null; isIsNeedRepair reads that null as false.
         */
        private Boolean isNeedRepair;
        /**
         * payOrderId uses a lower-case d here, and the nested orderId is also a String, so the two
         * compare as text with no conversion.
         */
        private String payOrderId;
        private String phone;
        private String serviceDescription;
        /**
         * getServiceProblem returns 0 for null; the sample value 4 pairs with serviceProblemStr,
         * and nothing here keeps the two in step.
         */
        private Integer serviceProblem;
        private String serviceProblemStr;
        private List<String> pics;

        public ExtensionPayBean getExtensionPay() {
            return extensionPay;
        }

        public void setExtensionPay(ExtensionPayBean extensionPay) {
            this.extensionPay = extensionPay;
        }

        public Boolean isIsNeedRepair() {
            return isNeedRepair==null?false:isNeedRepair;
        }

        public void setIsNeedRepair(Boolean isNeedRepair) {
            this.isNeedRepair = isNeedRepair;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getServiceDescription() {
            return serviceDescription;
        }

        public void setServiceDescription(String serviceDescription) {
            this.serviceDescription = serviceDescription;
        }

        public Integer getServiceProblem() {
            return serviceProblem==null?0:serviceProblem;
        }

        public void setServiceProblem(Integer serviceProblem) {
            this.serviceProblem = serviceProblem;
        }

        public String getServiceProblemStr() {
            return serviceProblemStr;
        }

        public void setServiceProblemStr(String serviceProblemStr) {
            this.serviceProblemStr = serviceProblemStr;
        }

        /**
         * Returns null, not an empty list, when the key was absent; the sample sends an empty
         * array.
         */
        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        /**
         * Payment record whose money amounts and ids are mostly Strings; only applyMoney and
         * extensionPayType get null defaults.
         */
        public static class ExtensionPayBean {
            /**
             * applyMoney : 100.0
             * applyReason : 开票打款
             * dateCreated : 2021-01-05 15:48:16
             * dateCustomerHandle : 2021-01-05 16:48:30
             * extensionPayStatus : 3
             * extensionPayType : 1
             * id : 69
             * orderId : 1346084951308935169
             * payForAllServicerId :
             * payForServicePerson : 60.0
             * paymentWay : balancePayment
             * readTime : null
             * rejectReason : 非法
             */

            private Double applyMoney;
            private String applyReason;
            private String dateCreated;
            private String dateCustomerHandle;
            /**
             * Held as a String, while RepairOrderCheckDetail keeps the same key as an int, so
             * compare it as text or parse it first.
             */
            private String extensionPayStatus;
            private Integer extensionPayType;
            /**
             * id and orderId are Strings, so the sample orderId 1346084951308935169 is kept as its
             * digits, with no numeric range involved.
             */
            private String id;
            private String orderId;
            private String payForAllServicerId;
            /**
             * payForServicePerson is a String while applyMoney is a Double with a 0.0 default, so
             * arithmetic across them needs parsing first; the sample gives 100 and 60.
             */
            private String payForServicePerson;
            /**
             * paymentWay has no counterpart in RepairOrderCheckDetail; the sample value is
             * balancePayment.
             */
            private String paymentWay;
            /**
             * readTime and rejectReason are typed Object; the sample has rejectReason as a string
             * and readTime as null, so check the runtime type before casting.
             */
            private Object readTime;
            private Object rejectReason;
            /**
             * Spelled without the leading underscore that the RepairOrderCheckDetail field
             * carries, and absent from the sample payload.
             */
            private String extensionPyaDetail;

            public Double getApplyMoney() {
                // Null becomes 0, widened to 0.0 and boxed; the sample value 100.0 passes through.
                return applyMoney==null?0:applyMoney;
            }

            public void setApplyMoney(Double applyMoney) {
                this.applyMoney = applyMoney;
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

            public String getDateCustomerHandle() {
                return dateCustomerHandle;
            }

            public void setDateCustomerHandle(String dateCustomerHandle) {
                this.dateCustomerHandle = dateCustomerHandle;
            }

            public String getExtensionPayStatus() {
                return extensionPayStatus;
            }

            public void setExtensionPayStatus(String extensionPayStatus) {
                this.extensionPayStatus = extensionPayStatus;
            }

            public Integer getExtensionPayType() {
                // Null becomes 0; the sample type 1 passes through unchanged.
                return extensionPayType==null?0:extensionPayType;
            }

            public void setExtensionPayType(Integer extensionPayType) {
                this.extensionPayType = extensionPayType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getPayForAllServicerId() {
                return payForAllServicerId;
            }

            public void setPayForAllServicerId(String payForAllServicerId) {
                this.payForAllServicerId = payForAllServicerId;
            }

            public String getPayForServicePerson() {
                return payForServicePerson;
            }

            public void setPayForServicePerson(String payForServicePerson) {
                this.payForServicePerson = payForServicePerson;
            }

            public String getPaymentWay() {
                return paymentWay;
            }

            public void setPaymentWay(String paymentWay) {
                this.paymentWay = paymentWay;
            }

            public Object getReadTime() {
                return readTime;
            }

            public void setReadTime(Object readTime) {
                this.readTime = readTime;
            }

            public Object getRejectReason() {
                return rejectReason;
            }

            public void setRejectReason(Object rejectReason) {
                this.rejectReason = rejectReason;
            }

            public String getExtensionPyaDetail() {
                return extensionPyaDetail;
            }

            public void setExtensionPyaDetail(String extensionPyaDetail) {
                this.extensionPyaDetail = extensionPyaDetail;
            }
        }
    }
}
