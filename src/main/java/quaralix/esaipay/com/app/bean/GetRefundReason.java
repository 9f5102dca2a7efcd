/*
 * Holds one refund reason with its description and id, plus two money values, cost and
 * takeOrderCost, both kept as doubles.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetRefundReason extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String reason;
        private String description;
        /**
         * Both cost fields read 0.0 when unset, so a missing value looks the same as a zero
         * charge.
         */
        private double cost;
        private String id;
        private double takeOrderCost;

        public String getReason() {
            return reason;
        }

        public String getDescription() {
            return description;
        }

        public double getCost() {
            return cost;
        }

        public String getId() {
            return id;
        }

        public double getTakeOrderCost() {
            return takeOrderCost;
        }
    }
}
