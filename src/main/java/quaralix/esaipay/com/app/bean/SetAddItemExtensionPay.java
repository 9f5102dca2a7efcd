/*
 * Bundles a payment order ID with a list of order entries. Each entry names an order and a SKU and
 * holds a reason text, picture strings and a list of ApplyItems, which give a per-item reason,
 * reason ID, SKU and count. The outer class and both nested classes implement Serializable, so a
 * filled instance can be written with Java serialization as long as the lists assigned to it are
 * serializable as well.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class SetAddItemExtensionPay implements Serializable {

    private String PayOrderID;

    private List<OrderAddItems> orderAddItemslist;

    public List<OrderAddItems> getOrderAddItemslist() {
        return orderAddItemslist;
    }

    public String getPayOrderID() {
        return PayOrderID;
    }

    public void setOrderAddItemslist(List<OrderAddItems> orderAddItemslist) {
        this.orderAddItemslist = orderAddItemslist;
    }

    public void setPayOrderID(String payOrderID) {
        PayOrderID = payOrderID;
    }

    public static class OrderAddItems implements Serializable {
        private String OrderInfoID;//订单ID号
        private String SKUID;//SKUID号
        private String Reason;//退练原因描述
        private List<String> Pics;//图片描述
        /**
         * The field has the same name as the nested ApplyItems class. The getter and setter write
         * the type as OrderAddItems.ApplyItems so the reference plainly means the class.
         */
        private List<ApplyItems> ApplyItems;

        public List<OrderAddItems.ApplyItems> getApplyItems() {
            return ApplyItems;
        }

        public String getOrderInfoID() {
            return OrderInfoID;
        }

        public List<String> getPics() {
            return Pics;
        }

        public String getReason() {
            return Reason;
        }

        public String getSKUID() {
            return SKUID;
        }

        public void setApplyItems(List<OrderAddItems.ApplyItems> applyItems) {
            ApplyItems = applyItems;
        }

        public void setOrderInfoID(String orderInfoID) {
            OrderInfoID = orderInfoID;
        }

        public void setPics(List<String> pics) {
            Pics = pics;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        /**
         * The parameter has the same name as the field, so this. is needed here, unlike the other
         * setters whose parameters start in lower case.
         */
        public void setSKUID(String SKUID) {
            this.SKUID = SKUID;
        }
        public static class ApplyItems implements Serializable {

            private String Reason;
            private String ReasonID;
            private String skuid;
            /**
             * Primitive int, so an item whose count was never set reads as 0 rather than null.
             */
            private int Count;

            public int getCount() {
                return Count;
            }

            public String getReason() {
                return Reason;
            }

            public String getReasonID() {
                return ReasonID;
            }

            public String getSkuid() {
                return skuid;
            }

            public void setCount(int count) {
                Count = count;
            }

            public void setReason(String reason) {
                Reason = reason;
            }

            public void setReasonID(String reasonID) {
                ReasonID = reasonID;
            }

            public void setSkuid(String skuid) {
                this.skuid = skuid;
            }
        }
    }
}
