/*
 * Stores a hold-on detail for an order as three nested holders: a top-level wrapper with data,
 * code and msg, a DataBean with the hold's fields, and a RunningFeeDetailBean reached through
 * DataBean.getRunningFeeDetail(). Unlike the BaseBean subclasses beside it, this wrapper declares
 * its own code and msg, with code as an int. No method computes anything; each accessor reads or
 * writes one field, so any checks on values belong to the callers.
 */
package quaralix.esaipay.com.app.bean;

public class OrderHoldOnDetail {

    /**
     * Null until set, so callers must check it before reading any nested field.
     */
    private DataBean data;
    /**
     * An int that reads 0 when never set, so an unset code can't be told apart from a code of 0.
     */
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Mixes primitive and object fields: hasVisited and isHasApplyingRunningFee start false and
     * reasonType starts 0, while the Strings and runningFeeDetail start null.
     */
    public static class DataBean {

        private boolean hasVisited;
        private String id;
        /**
         * Its accessors are isIsHasApplyingRunningFee and setIsHasApplyingRunningFee, so callers
         * must use those exact names.
         */
        private boolean isHasApplyingRunningFee;
        private String memo;
        /**
         * The time is held twice as Strings, in nextConstructionTime and nextConstructionTimeStr.
         * Each has its own setter, so setting one leaves the other unchanged.
         */
        private String nextConstructionTime;
        private String nextConstructionTimeStr;
        private String payOrderID;
        private String reason;
        /**
         * A plain int with no range check in its setter; any value is stored as given.
         */
        private int reasonType;
        /**
         * Null unless set. The getter returns the stored object itself, so edits to it change this
         * DataBean's view too.
         */
        private RunningFeeDetailBean runningFeeDetail;
        private String serviceProviderID;

        public boolean isHasVisited() {
            return hasVisited;
        }

        public void setHasVisited(boolean hasVisited) {
            this.hasVisited = hasVisited;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isIsHasApplyingRunningFee() {
            return isHasApplyingRunningFee;
        }

        public void setIsHasApplyingRunningFee(boolean isHasApplyingRunningFee) {
            this.isHasApplyingRunningFee = isHasApplyingRunningFee;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getNextConstructionTime() {
            return nextConstructionTime;
        }

        public void setNextConstructionTime(String nextConstructionTime) {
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

        public int getReasonType() {
            return reasonType;
        }

        public void setReasonType(int reasonType) {
            this.reasonType = reasonType;
        }

        public RunningFeeDetailBean getRunningFeeDetail() {
            return runningFeeDetail;
        }

        public void setRunningFeeDetail(RunningFeeDetailBean runningFeeDetail) {
            this.runningFeeDetail = runningFeeDetail;
        }

        public String getServiceProviderID() {
            return serviceProviderID;
        }

        public void setServiceProviderID(String serviceProviderID) {
            this.serviceProviderID = serviceProviderID;
        }

        /**
         * Holds one running fee entry. Nothing ties its fields to DataBean's, and its id is a long
         * while DataBean's id is a String, so the two can't be compared directly.
         */
        public static class RunningFeeDetailBean {

            /**
             * applyMoney and payForServicePerson are doubles, so sums of them can carry binary
             * rounding; for example 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double applyMoney;
            private String applyReason;
            private String dateCreated;
            /**
             * dateCustomerHandle, readTime and rejectReason are typed Object, so a caller has to
             * test the runtime type before casting the value it gets back.
             */
            private Object dateCustomerHandle;
            /**
             * extensionPayStatus and extensionPayType are ints that default to 0, and their
             * setters store any value without a check.
             */
            private int extensionPayStatus;
            private int extensionPayType;
            private long id;
            private String payForAllServicerID;
            private double payForServicePerson;
            private Object readTime;
            private Object rejectReason;
            /**
             * The accessors keep the leading underscore, as get_ExtensionPyaDetail and
             * set_ExtensionPyaDetail.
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
