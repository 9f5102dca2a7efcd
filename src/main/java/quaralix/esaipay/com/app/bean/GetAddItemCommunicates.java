/*
 * A response with a string code and msg declared here rather than through BaseBean. Its DataBean
 * holds two lists: communicates, a series of entries each with a source, a type, a date text,
 * pictures and content; and extensions, groups of orders with their requested items. Each getter
 * returns its field itself, so lists are shared with callers and never copied.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetAddItemCommunicates implements Serializable {
    private DataBean data;
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * communicates and extensions are independent lists; nothing in this class links or orders
     * them.
     */
    public static class DataBean implements Serializable {
        private List<CommunicatesBean> communicates;
        private List<ExtensionsBean> extensions;

        public List<CommunicatesBean> getCommunicates() {
            return communicates;
        }

        public List<ExtensionsBean> getExtensions() {
            return extensions;
        }

        public static class CommunicatesBean implements Serializable {
            /**
             * sourceType and communicateType are int codes with no mapping defined here.
             * sourceName is the string shown alongside them.
             */
            private int sourceType;
            private String sourceName;
            private int communicateType;
            /**
             * The creation date arrives as text, and nothing here parses or reformats it.
             */
            private String dateCreatedStr;
            /**
             * pics is a list of strings. Entries and orders each keep their own list.
             */
            private List<String> pics;
            /**
             * orderExtensionPayID is a plain string reference held on the entry. No lookup from it
             * happens in this class.
             */
            private String orderExtensionPayID;
            private String content;

            public int getSourceType() {
                return sourceType;
            }

            public String getSourceName() {
                return sourceName;
            }

            public int getCommunicateType() {
                return communicateType;
            }

            public String getDateCreatedStr() {
                return dateCreatedStr;
            }

            public List<String> getPics() {
                return pics;
            }

            public String getOrderExtensionPayID() {
                return orderExtensionPayID;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Each extension group has a string id and a list of orders, and each order lists its
         * applied items.
         */
        public static class ExtensionsBean implements Serializable {
            private String id;
            private List<OrdersBean> orders;

            public String getId() {
                return id;
            }

            public List<OrdersBean> getOrders() {
                return orders;
            }

            /**
             * An order has skuTitle and reason plus its own pictures and items. GetAddItemDetail's
             * OrdersBean has the same shape, but its items carry a total amount instead.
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
                     * The single amount is a preformatted string, not a number, so it cannot be
                     * summed without parsing.
                     */
                    private String singleAmountStr;

                    public String getReason() {
                        return reason;
                    }

                    public String getSingleAmountStr() {
                        return singleAmountStr;
                    }
                }
            }
        }
    }
}
