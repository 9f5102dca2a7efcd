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
        private String amount;

        public int getPaymentType() {
            return paymentType;
        }

        public String getDateEnd() {
            return dateEnd;
        }

        public String getAmount() {
            return amount;
        }
    }
}
