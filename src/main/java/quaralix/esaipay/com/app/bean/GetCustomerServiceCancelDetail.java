/*
 * Holds the detail of one cancellation: the ids of the extension payment and of the pay order,
 * plus a reason text and an instructions text.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetCustomerServiceCancelDetail implements Serializable {
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * This id and payOrderID are separate identifiers, returned by different getters, so they
         * must not be swapped.
         */
        private String cancelExtensionPayId;
        private String cancelReason;
        private String cancelInstructions;
        private String payOrderID;

        public String getCancelExtensionPayId() {
            return cancelExtensionPayId;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public String getCancelInstructions() {
            return cancelInstructions;
        }

        public String getPayOrderID() {
            return payOrderID;
        }
    }
}
