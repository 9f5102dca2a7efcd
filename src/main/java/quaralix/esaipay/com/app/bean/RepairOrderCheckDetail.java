/*
 * Models a whole response with its own code, data and msg fields rather than extending BaseBean;
 * data holds a repair-check record with an extension payment record nested inside it. Unlike
 * RepairOrderCheckDetailBean, it uses primitive types for numbers and flags, so absent keys become
 * 0, 0.0 or false with no getter logic, and its ids are longs rather than Strings. Control passes
 * only through plain getters and setters, and nothing is computed.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class RepairOrderCheckDetail {

    /**
     * code : 120000
     * data : {"extensionPay":{"applyMoney":100,"applyReason":"请查收","dateCreated":"2020-11-18 10:25:37","dateCustomerHandle":null,"extensionPayStatus":2,"extensionPayType":3,"id":52,"orderId":1329069283150848000,"payForAllServicerID":"","payForServicePerson":90,"readTime":null,"rejectReason":null,"_ExtensionPyaDetail":"1"},"isNeedRepair":false,"payOrderID":"1329069283150848000","phone":"","pics":[],"serviceDescription":"1","serviceProblem":1,"serviceProblemStr":"上门服务质量问题"}
     * msg : success
     */

    private int code;
    private DataBean data;
    private String msg;

    /**
     * code is a primitive int, so a response without it reads 0; the sample pairs 120000 with msg
     * "success".
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null when data is absent, so check it before reading nested fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Booleans and ints here default to false and 0 when their keys are absent, while the Strings,
     * pics and extensionPay stay null.
     */
    public static class DataBean {
        /**
         * extensionPay : {"applyMoney":100,"applyReason":"请查收","dateCreated":"2020-11-18 10:25:37","dateCustomerHandle":null,"extensionPayStatus":2,"extensionPayType":3,"id":52,"orderId":1329069283150848000,"payForAllServicerID":"","payForServicePerson":90,"readTime":null,"rejectReason":null,"_ExtensionPyaDetail":"1"}
         * isNeedRepair : false
         * payOrderID : 1329069283150848000
         * phone :
         * pics : []
         * serviceDescription : 1
         * serviceProblem : 1
         * serviceProblemStr : 上门服务质量问题
         */

        private ExtensionPayBean extensionPay;
        private boolean isNeedRepair;
        /**
         * payOrderID is a String while the nested orderId is a long. The sample holds the same
         * digits in both, so convert one side before comparing them.
         */
        private String payOrderID;
        private String phone;
        private String serviceDescription;
        /**
         * serviceProblem carries a numeric code and serviceProblemStr its display text; the sample
         * pairs 1 with its label, and nothing here keeps them in step.
         */
        private int serviceProblem;
        private String serviceProblemStr;
        /**
         * pics stays null when the key is absent, and getPics returns the same list object that
         * was set, so changes made through it show in the bean.
         */
        private List<String> pics;

        public ExtensionPayBean getExtensionPay() {
            return extensionPay;
        }

        public void setExtensionPay(ExtensionPayBean extensionPay) {
            this.extensionPay = extensionPay;
        }

        public boolean isIsNeedRepair() {
            return isNeedRepair;
        }

        public void setIsNeedRepair(boolean isNeedRepair) {
            this.isNeedRepair = isNeedRepair;
        }

        public String getPayOrderID() {
            return payOrderID;
        }

        public void setPayOrderID(String payOrderID) {
            this.payOrderID = payOrderID;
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

        public int getServiceProblem() {
            return serviceProblem;
        }

        public void setServiceProblem(int serviceProblem) {
            this.serviceProblem = serviceProblem;
        }

        public String getServiceProblemStr() {
            return serviceProblemStr;
        }

        public void setServiceProblemStr(String serviceProblemStr) {
            this.serviceProblemStr = serviceProblemStr;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        /**
         * Nested payment record; every field is stored as received, with no derived values.
         */
        public static class ExtensionPayBean {
            /**
             * applyMoney : 100.0
             * applyReason : 请查收
             * dateCreated : 2020-11-18 10:25:37
             * dateCustomerHandle : null
             * extensionPayStatus : 2
             * extensionPayType : 3
             * id : 52
             * orderId : 1329069283150848000
             * payForAllServicerID :
             * payForServicePerson : 90.0
             * readTime : null
             * rejectReason : null
             * _ExtensionPyaDetail : 1
             */

            private double applyMoney;
            private String applyReason;
            private String dateCreated;
            /**
             * Typed Object, as are readTime and rejectReason; the sample gives only null, so check
             * the runtime type before casting.
             */
            private Object dateCustomerHandle;
            /**
             * extensionPayStatus and extensionPayType are int codes, 2 and 3 in the sample, and
             * read 0 when absent.
             */
            private int extensionPayStatus;
            private int extensionPayType;
            private long id;
            /**
             * A long fits the sample value 1329069283150848000, which is below Long.MAX_VALUE of
             * about 9.22e18 but far above the int limit of about 2.1e9.
             */
            private long orderId;
            private String payForAllServicerID;
            /**
             * Both money amounts are primitive doubles, 100.0 and 90.0 in the sample, and an
             * absent key reads 0.0; nothing here relates the two amounts.
             */
            private double payForServicePerson;
            private Object readTime;
            private Object rejectReason;
            /**
             * The field keeps the leading underscore of the sample key _ExtensionPyaDetail, and
             * its accessors carry the same prefix.
             */
            private String _ExtensionPyaDetail;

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

            public int getExtensionPayStatus() {
                return extensionPayStatus;
            }

            public void setExtensionPayStatus(int extensionPayStatus) {
                this.extensionPayStatus = extensionPayStatus;
            }

            public int getExtensionPayType() {
                return extensionPayType;
            }

            public void setExtensionPayType(int extensionPayType) {
                this.extensionPayType = extensionPayType;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public String getPayForAllServicerID() {
                return payForAllServicerID;
            }

            public void setPayForAllServicerID(String payForAllServicerID) {
                this.payForAllServicerID = payForAllServicerID;
            }

            public double getPayForServicePerson() {
                return payForServicePerson;
            }

            public void setPayForServicePerson(double payForServicePerson) {
                this.payForServicePerson = payForServicePerson;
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

            public String get_ExtensionPyaDetail() {
                return _ExtensionPyaDetail;
            }

            public void set_ExtensionPyaDetail(String _ExtensionPyaDetail) {
                this._ExtensionPyaDetail = _ExtensionPyaDetail;
            }
        }
    }
}
