/*
 * Holds payment records under one PayloadBean whose only content is a list of rows; unlike the
 * paged list bean, it carries no page counters. Each row resembles the paged row type but adds
 * outerPaymentId and penaltyReason. It also stores preparationType, outerPaymentWay and payStatus
 * as primitive ints, which read 0 when unset. Only getAmount and getPaymentType substitute a -1
 * fallback for null; the other getters return fields as stored.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class PaymentListByDateBean extends BaseBean{

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        /**
         * Inside PayloadBean the name PaymentListBean resolves to the nested class declared below,
         * which hides the top-level PaymentListBean of the same package. The list is therefore
         * typed as the nested rows, not as the paged bean.
         */
        private List<PaymentListBean> paymentList;

        public List<PaymentListBean> getPaymentList() {
            return paymentList;
        }

        public void setPaymentList(List<PaymentListBean> paymentList) {
            this.paymentList = paymentList;
        }

        /**
         * Has the same simple name as the top-level PaymentListBean but is a separate type. Code
         * outside must qualify it as PaymentListByDateBean.PayloadBean.PaymentListBean so it does
         * not pick up the other class.
         */
        public static class PaymentListBean {

            private String status;
            private String orderTime;
            private Object account;
            private String traderId;
            private String dateEnd;
            private String remark;
            /**
             * Primitive int codes default to 0, so an unset value cannot be told apart from an
             * explicit code 0. The boxed paymentType below keeps that difference until it is read.
             */
            private int preparationType;
            private Double amount;
            private Object accountName;
            private Object withdrawType;
            private Object penaltyReason;
            private String orderInfoID;
            private String _DateCreated;
            private String paymentTime;
            private String _DateEnd;
            private String dateCreated;
            private int outerPaymentWay;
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
             * Returns -1.0, not null, when no amount was stored. The int -1 and the Double meet in
             * a conditional, so Java promotes the result to double and boxes it again. The null
             * check runs first, so the unset Double is never unboxed. Because the sentinel is
             * negative, summing rows without filtering takes off 1 for each missing amount: rows
             * of 10.0 and null give a plain total of 9.0.
             */
            public Double getAmount() {
                return (amount == null)? -1 : amount;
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

            /**
             * Declared just below its getter, which is fine since field order does not matter in
             * Java. Like the other Object fields, it may hold any type or null.
             */
            public Object getOuterPaymentId() {
                return outerPaymentId;
            }

            private Object outerPaymentId;

            public int getOuterPaymentWay() {
                return outerPaymentWay;
            }

            public int getPayStatus() {
                return payStatus;
            }

            private int payStatus;

            public String getPaymentTime() {
                return paymentTime;
            }

            /**
             * Maps a missing type to -1, so the result is never null and can be unboxed directly.
             * For example, a null field yields -1, while a stored 3 yields 3.
             */
            public Integer getPaymentType() {
                return (paymentType == null) ? -1 : paymentType;
            }

            /**
             * A field found only in this row type, not in the paged row. It is returned as stored
             * and may be null.
             */
            public Object getPenaltyReason() {
                return penaltyReason;
            }

            public int getPreparationType() {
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

            public String get_DateCreated() {
                return _DateCreated;
            }

            public String get_DateEnd() {
                return _DateEnd;
            }

            /**
             * Reads _OrderTime, which is declared at the end of the class, and returns it with no
             * default.
             */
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
             * Null is kept in the field and turned into -1.0 only by getAmount, so the sentinel
             * never reaches storage.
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

            public void setOuterPaymentId(Object outerPaymentId) {
                this.outerPaymentId = outerPaymentId;
            }

            public void setOuterPaymentWay(int outerPaymentWay) {
                this.outerPaymentWay = outerPaymentWay;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            /**
             * Accepts null; the -1 replacement is applied on read, not here.
             */
            public void setPaymentType(Integer paymentType) {
                this.paymentType = paymentType;
            }

            public void setPenaltyReason(Object penaltyReason) {
                this.penaltyReason = penaltyReason;
            }

            public void setPreparationType(int preparationType) {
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

            private Object _OrderTime;
        }
    }
}
