/*
 * Holds one order's customer address, phone and subscribe time text, together with a list of SKU
 * lines that each give a title, an amount and a remark.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetOrderSKUInfo extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String customerAddress;
        /**
         * Kept as plain text; this class does no date parsing.
         */
        private String subscribeTime;
        private List<OrderSkuInfoBean> orderSkuInfo;
        private String customerPhone;

        public String getCustomerAddress() {
            return customerAddress;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public List<OrderSkuInfoBean> getOrderSkuInfo() {
            return orderSkuInfo;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public static class OrderSkuInfoBean implements Serializable {
            private String skuTitle;
            /**
             * Kept as a String, not a number, so any arithmetic needs parsing first, and display
             * shows the text exactly as received.
             */
            private String amount;
            private String goodsRemark;

            public String getSkuTitle() {
                return skuTitle;
            }

            public String getAmount() {
                return amount;
            }

            public String getGoodsRemark() {
                return goodsRemark;
            }
        }
    }
}
