/*
 * Describes one page of payment records: the outer bean holds a PayloadBean with page position
 * counters, totals and a list of ElementListBean rows. The page counters are primitive ints, so a
 * missing value reads as 0 rather than null, while the row list may be null. Each row is a flat
 * set of strings, boxed numbers and untyped Object fields. Only getAmount substitutes a default,
 * so every other row getter can return null.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class PaymentListBean extends BaseBean{

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * The position of this page and the size used for it. Both read 0 until set, and callers
         * cannot tell that apart from an explicit 0.
         */
        private int currentPageNum;
        private int currentPageSize;

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public int getCurrentPageSize() {
            return currentPageSize;
        }

        /**
         * Returns the list the setter stored, not a copy, or null if none was set, so callers
         * iterating it should check for null first.
         */
        public List<ElementListBean> getElementList() {
            return elementList;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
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

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Declared after the accessors, which Java allows, and the placement has no effect on
         * behaviour. As ints they default to 0, so an empty result and an unset payload both
         * report 0 elements and 0 pages.
         */
        private int totalElements;
        private int totalPages;
        private List<ElementListBean> elementList;

        /**
         * One payment row with no behaviour beyond storage, except the amount fallback below.
         */
        public static class ElementListBean {

            private String status;
            private String orderTime;
            /**
             * Fields typed Object accept whatever value is assigned, so callers reading them must
             * check the runtime type before casting to a String or a number.
             */
            private Object account;
            private String traderId;
            private String dateEnd;
            private String remark;
            /**
             * Numeric codes are boxed Integers, so each may be null, and unboxing an unset value
             * to int throws NullPointerException.
             */
            private Integer preparationType;
            private Double amount;
            private Object accountName;
            private Object withdrawType;
            private Integer outerPaymentWay;
            private Integer payStatus;
            /**
             * The underscore-prefixed fields sit beside the plain date fields with their own
             * getters. _OrderTime is an Object while orderTime is a String, so the two are not
             * interchangeable.
             */
            private Object _OrderTime;
            private String _DateCreated;
            private String paymentTime;
            private String orderInfoID;
            private String _DateEnd;
            private String dateCreated;
            private Object autoWithdrawFailReason;
            private Object resultDescription;
            private String id;
            private String typeName;
            private Object customerName;
            private Object failReason;
            private String customerAddress;
            private Integer paymentType;

            public Object getAccount() {
                return account;
            }

            public Object getAccountName() {
                return accountName;
            }

            /**
             * Falls back to 0.0 when amount is unset, so sums over rows never meet a null, but a
             * row with no amount then looks like a zero payment. For example, rows with amounts
             * 12.5, null and 3.0 total 15.5.
             */
            public Double getAmount() {
                return (amount == null)? 0.0 :amount;
            }

            public Object getAutoWithdrawFailReason() {
                return autoWithdrawFailReason;
            }

            public String getCustomerAddress() {
                return customerAddress;
            }

            public Object getCustomerName() {
                return customerName;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public String getDateEnd() {
                return dateEnd;
            }

            public Object getFailReason() {
                return failReason;
            }

            public String getId() {
                return id;
            }

            public String getOrderInfoID() {
                return orderInfoID;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public Integer getOuterPaymentWay() {
                return outerPaymentWay;
            }

            /**
             * Returns the raw boxed status with no default, unlike getAmount, so callers comparing
             * it with an int must guard against null.
             */
            public Integer getPayStatus() {
                return payStatus;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public Integer getPaymentType() {
                return paymentType;
            }

            public Integer getPreparationType() {
                return preparationType;
            }

            public String getRemark() {
                return remark;
            }

            public Object getResultDescription() {
                return resultDescription;
            }

            public String getStatus() {
                return status;
            }

            public String getTraderId() {
                return traderId;
            }

            public String getTypeName() {
                return typeName;
            }

            public Object getWithdrawType() {
                return withdrawType;
            }

            /**
             * The accessors keep the underscore in their names, giving get_DateCreated beside
             * getDateCreated. The two read separate fields and may hold different values.
             */
            public String get_DateCreated() {
                return _DateCreated;
            }

            public String get_DateEnd() {
                return _DateEnd;
            }

            public Object get_OrderTime() {
                return _OrderTime;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public void setAccountName(Object accountName) {
                this.accountName = accountName;
            }

            /**
             * Stores null as given. The substitution to 0.0 happens only when reading through
             * getAmount, so the field itself keeps the difference between unset and zero.
             */
            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public void setAutoWithdrawFailReason(Object autoWithdrawFailReason) {
                this.autoWithdrawFailReason = autoWithdrawFailReason;
            }

            public void setCustomerAddress(String customerAddress) {
                this.customerAddress = customerAddress;
            }

            public void setCustomerName(Object customerName) {
                this.customerName = customerName;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public void setDateEnd(String dateEnd) {
                this.dateEnd = dateEnd;
            }

            public void setFailReason(Object failReason) {
                this.failReason = failReason;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderInfoID(String orderInfoID) {
                this.orderInfoID = orderInfoID;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public void setOuterPaymentWay(Integer outerPaymentWay) {
                this.outerPaymentWay = outerPaymentWay;
            }

            public void setPayStatus(Integer payStatus) {
                this.payStatus = payStatus;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public void setPaymentType(Integer paymentType) {
                this.paymentType = paymentType;
            }

            public void setPreparationType(Integer preparationType) {
                this.preparationType = preparationType;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setResultDescription(Object resultDescription) {
                this.resultDescription = resultDescription;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTraderId(String traderId) {
                this.traderId = traderId;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setWithdrawType(Object withdrawType) {
                this.withdrawType = withdrawType;
            }

            public void set_DateCreated(String _DateCreated) {
                this._DateCreated = _DateCreated;
            }

            public void set_DateEnd(String _DateEnd) {
                this._DateEnd = _DateEnd;
            }

            public void set_OrderTime(Object _OrderTime) {
                this._OrderTime = _OrderTime;
            }
        }
    }
}
