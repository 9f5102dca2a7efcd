/*
 * Carries a total, a response code and a DataBean list. It also declares a nested PayloadBean,
 * ElementListBean, ItemListBean chain. Each item describes one deduction: month, id, creation date
 * text, order id, reason, score, and a complaint id and state.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetServiceProviderDeductionsList implements Serializable {
    private int total;
    private List<DataBean> data;
    private int code;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean implements Serializable {
    }

    public static class PayloadBean implements Serializable {

        public static class ElementListBean implements Serializable {

            public static class ItemListBean implements Serializable {
                private String dateMonth;
                private String id;
                private String dateCreateStr;
                private String orderInfoID;
                private String deductionReason;
                /**
                 * An int, so an absent score reads 0.
                 */
                private int deductionScore;
                /**
                 * A boxed Integer, so it stays null when no complaint state was given; callers
                 * must check for null before unboxing to avoid a NullPointerException.
                 */
                private Integer complaintState;
                /**
                 * Public with no getter, so it is read as a field rather than through a method.
                 */
                public String complaintID;

                public String getDateMonth() {
                    return dateMonth;
                }

                public String getId() {
                    return id;
                }

                public String getDateCreateStr() {
                    return dateCreateStr;
                }

                public String getOrderInfoID() {
                    return orderInfoID;
                }

                public String getDeductionReason() {
                    return deductionReason;
                }

                public int getDeductionScore() {
                    return deductionScore;
                }

                public Integer getComplaintState() {
                    return complaintState;
                }
            }
        }
    }
}
