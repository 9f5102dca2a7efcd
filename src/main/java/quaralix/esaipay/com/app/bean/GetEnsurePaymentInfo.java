/*
 * Holds a response code and a list of payment entries. Each entry has a type number, an end date
 * kept as text and an amount.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetEnsurePaymentInfo implements Serializable {
    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean implements Serializable {
        private int paymentType;
        private String dateEnd;
        /**
         * Stored as a double, so binary rounding applies when amounts are added together.
         */
        private double amount;

        public int getPaymentType() {
            return paymentType;
        }

        public String getDateEnd() {
            return dateEnd;
        }

        public double getAmount() {
            return amount;
        }
    }
}
