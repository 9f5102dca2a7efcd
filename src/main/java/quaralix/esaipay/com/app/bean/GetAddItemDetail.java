/*
 * A BaseBean subclass that only declares nested types. It has no field of type DataBean, so an
 * instance carries just the envelope, and DataBean declares no fields itself.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetAddItemDetail extends BaseBean {

    public static class DataBean implements Serializable {

        /**
         * Each order carries skuTitle, reason, a list of picture strings and its applied items.
         */
        public static class OrdersBean implements Serializable {
            private String skuTitle;
            private String reason;
            private List<ApplyItemsBean> applyItems;
            private List<String> pics;

            public String getSkuTitle() {
                return skuTitle;
            }

            public String getReason() {
                return reason;
            }

            public List<ApplyItemsBean> getApplyItems() {
                return applyItems;
            }

            public List<String> getPics() {
                return pics;
            }

            public static class ApplyItemsBean implements Serializable {
                private String reason;
                /**
                 * The total amount is a preformatted string; GetAddItemCommunicates' items carry
                 * singleAmountStr instead.
                 */
                private String totalAmountStr;

                public String getReason() {
                    return reason;
                }

                public String getTotalAmountStr() {
                    return totalAmountStr;
                }
            }
        }
    }
}
