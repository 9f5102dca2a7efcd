/*
 * Holds a paged list of rated entries. The payload nests elementList, and each element holds an
 * itemList. Each item carries a month, creation date text, order id, numeric evaluation and
 * comment text. A total and an empty-typed DataBean list sit next to the payload.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetIntegralList extends BaseBean {
    private PayloadBean payload;
    private int total;
    private List<DataBean> data;

    public PayloadBean getPayload() {
        return payload;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }

    public static class PayloadBean implements Serializable {
        /**
         * Public with no getter, so callers read this field and elementList directly; it is a
         * separate number from the outer total field.
         */
        public int totalElements;
        public List<ElementListBean> elementList;

        public static class ElementListBean implements Serializable {
            private List<ItemListBean> itemList;

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public static class ItemListBean implements Serializable {
                private String dateMonth;
                private String dateCreateStr;
                private String payOrderId;
                /**
                 * An int, so an entry with no evaluation reads 0 and cannot be told apart from a
                 * real score of 0.
                 */
                private int evaluation;
                private String commentContent;

                public String getDateMonth() {
                    return dateMonth;
                }

                public String getDateCreateStr() {
                    return dateCreateStr;
                }

                public String getPayOrderId() {
                    return payOrderId;
                }

                public int getEvaluation() {
                    return evaluation;
                }

                public String getCommentContent() {
                    return commentContent;
                }
            }
        }
    }
}
