/*
 * Carries bill statistics: the outer bean holds one PayloadBean with a total income figure and a
 * list of IncomeListBean entries. Each entry describes one record's amount, times, order, payment
 * and withdrawal details. Both nested types implement Serializable, so the payload and its entries
 * can be written out as objects. Only the total income getter has logic, turning a missing total
 * into zero; the other members store and return values unchanged.
 */
package quaralix.esaipay.com.app.bean.money;

import java.io.Serializable;
import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class WorkerStatisticBillBean extends BaseBean {

    /**
     * Null until setPayload is called.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Serializable with no serialVersionUID declared, so the runtime derives one from the class
     * shape. Adding, removing or retyping fields changes it, and forms serialized earlier will no
     * longer read back. The same holds for IncomeListBean.
     */
    public static class PayloadBean implements Serializable{
        /**
         * A boxed Double, so a missing total is stored as null rather than zero, although the
         * getter hides that difference.
         */
        private Double totalIncome;

        /**
         * Stored and returned by reference, and null if never set. For the payload to serialize,
         * the list object and each of its elements must be serializable at run time.
         */
        private List<IncomeListBean> incomeList;

        public List<IncomeListBean> getIncomeList() {
            return incomeList;
        }

        public Double getTotalIncome() {
            // The conditional mixes int 0 with Double, so its type is double: a null total yields
            // 0.0, and a set value such as 12.5 is unboxed and reboxed as 12.5. Callers never get
            // null from here, though setTotalIncome(null) still stores null.
            return totalIncome == null ? 0  : totalIncome;
        }

        public void setIncomeList(List<IncomeListBean> incomeList) {
            this.incomeList = incomeList;
        }

        public void setTotalIncome(Double totalIncome) {
            this.totalIncome = totalIncome;
        }

        /**
         * One income record. Money, status and time values are kept as strings with no parsing,
         * while the type and status codes are ints whose meanings this code does not define.
         */
        public static class IncomeListBean implements Serializable{
            private String status;
            private String id;
            /**
             * A string, so any sum must parse it. totalIncome is a separate field and is not
             * computed from these entries here.
             */
            private String amount;
            /**
             * Primitive ints such as this one, paymentType, outerPaymentWay and payStatus default
             * to 0 when never set, so an unset code cannot be told apart from a real 0.
             */
            private int preparationType;
            private String dateCreated;
            private String dateEnd;
            private String typeName;
            private String remark;
            private String orderTime;
            private String orderInfoID;
            /**
             * Object-typed fields accept any value, but serializing an entry throws
             * NotSerializableException if one of them holds a value that is not serializable.
             */
            private Object customerName;
            private String customerAddress;
            private String paymentTime;
            private int paymentType;
            private int outerPaymentWay;
            private String traderId;
            private Object account;
            private Object accountName;
            private Object withdrawType;
            private int payStatus;
            private Object failReason;
            private Object resultDescription;
            private Object autoWithdrawFailReason;
            /**
             * The underscore-prefixed times are separate strings beside dateCreated, dateEnd and
             * orderTime. Nothing here derives one from the other, so each must be set on its own.
             */
            private String _DateCreated;
            private String _DateEnd;
            private String _OrderTime;

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public String getAmount() {
                return amount;
            }

            public int getPreparationType() {
                return preparationType;
            }

            public String getDateCreated() {
                return dateCreated;
            }

            public String getDateEnd() {
                return dateEnd;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getRemark() {
                return remark;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getOrderInfoID() {
                return orderInfoID;
            }

            public Object getCustomerName() {
                return customerName;
            }

            public String getCustomerAddress() {
                return customerAddress;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public int getPaymentType() {
                return paymentType;
            }

            public int getOuterPaymentWay() {
                return outerPaymentWay;
            }

            public String getTraderId() {
                return traderId;
            }

            public Object getAccount() {
                return account;
            }

            public Object getAccountName() {
                return accountName;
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

            public String get_OrderTime() {
                return _OrderTime;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public Object getFailReason() {
                return failReason;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setPreparationType(int preparationType) {
                this.preparationType = preparationType;
            }

            public void setDateCreated(String dateCreated) {
                this.dateCreated = dateCreated;
            }

            public void setDateEnd(String dateEnd) {
                this.dateEnd = dateEnd;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public void setOrderInfoID(String orderInfoID) {
                this.orderInfoID = orderInfoID;
            }

            public void setCustomerName(Object customerName) {
                this.customerName = customerName;
            }

            public void setCustomerAddress(String customerAddress) {
                this.customerAddress = customerAddress;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public void setPaymentType(int paymentType) {
                this.paymentType = paymentType;
            }

            public void setOuterPaymentWay(int outerPaymentWay) {
                this.outerPaymentWay = outerPaymentWay;
            }

            public void setTraderId(String traderId) {
                this.traderId = traderId;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public void setAccountName(Object accountName) {
                this.accountName = accountName;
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

            public void set_OrderTime(String _OrderTime) {
                this._OrderTime = _OrderTime;
            }

            /**
             * autoWithdrawFailReason, failReason and resultDescription are independent Object
             * fields, and setting one leaves the others unchanged.
             */
            public Object getAutoWithdrawFailReason() {
                return autoWithdrawFailReason;
            }

            public void setAutoWithdrawFailReason(Object autoWithdrawFailReason) {
                this.autoWithdrawFailReason = autoWithdrawFailReason;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public void setFailReason(Object failReason) {
                this.failReason = failReason;
            }

            public Object getResultDescription() {
                return resultDescription;
            }

            public void setResultDescription(Object resultDescription) {
                this.resultDescription = resultDescription;
            }
        }
    }
}
