/*
 * Detail of one account entry: BaseBean's code, msg and success plus a Payload of the entry's
 * fields. DataBean declares no fields, so getData() offers nothing to read.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class AccountDetailsData extends BaseBean {
    private Payload payload;
    private DataBean data;

    public Payload getPayload() {
        return payload;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }

    public static class Payload implements Serializable {
        private String typeName;
        /**
         * amount, preparationType and paymentType are plain ints. No unit or code mapping for them
         * is defined in this class.
         */
        private int amount;
        private int preparationType;
        private String id;
        private String orderInfoID;
        /**
         * _DateCreated and _DateEnd are kept as strings as received. Nothing here parses them, and
         * the getters keep the underscore in their names.
         */
        private String _DateCreated;
        private String accountName;
        private String failReason;
        private int paymentType;
        /**
         * status and payStatus are separate strings, so an entry can report one without the other.
         */
        private String status;
        private String _DateEnd;
        private String customerAddress;
        private String payStatus;
        private String penaltyReason;
        /**
         * outerPaymentId, failReason, penaltyReason and autoWithdrawFailReason are independent
         * strings, each possibly unset.
         */
        private String outerPaymentId;
        private String autoWithdrawFailReason;

        /**
         * Payload has getters only, so its fields keep their default values unless something sets
         * them by reflection.
         */
        public String getTypeName() {
            return typeName;
        }

        public int getAmount() {
            return amount;
        }

        public int getPreparationType() {
            return preparationType;
        }

        public String getId() {
            return id;
        }

        public String getOrderInfoID() {
            return orderInfoID;
        }

        public String get_DateCreated() {
            return _DateCreated;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getFailReason() {
            return failReason;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public String getStatus() {
            return status;
        }

        public String get_DateEnd() {
            return _DateEnd;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPenaltyReason() {
            return penaltyReason;
        }

        public String getOuterPaymentId() {
            return outerPaymentId;
        }

        public String getAutoWithdrawFailReason() {
            return autoWithdrawFailReason;
        }
    }
}
