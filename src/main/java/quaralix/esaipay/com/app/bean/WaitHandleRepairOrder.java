/*
 * Extends BaseBean with a data object that describes a repair order. It holds a title, a picture
 * url, a count, the customer address, a hoped-for visit time, a timeout, two phone numbers and
 * order ids. Every field is read through a getter, and none has a setter.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class WaitHandleRepairOrder extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String orderPicUrl;
        /**
         * count is a double, so it can carry fractions, while timeout is an int that reads as 0
         * when unset.
         */
        private double count;
        private String customerAddress;
        private String hopeHomeTime;
        private int timeout;
        /**
         * payOrderId and payOrderID are two distinct fields that differ only in case. Each getter
         * returns its own field, so either can be null while the other holds a value.
         */
        private String payOrderId;
        private String customerPhone;
        private String contactPhone;
        private String payOrderID;

        public String getTitle() {
            return title;
        }

        public String getOrderPicUrl() {
            return orderPicUrl;
        }

        public double getCount() {
            return count;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public String getHopeHomeTime() {
            return hopeHomeTime;
        }

        public int getTimeout() {
            return timeout;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getPayOrderID() {
            return payOrderID;
        }
    }
}
