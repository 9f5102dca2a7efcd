package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class OrderFinishedImageLimitBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean implements Serializable {
        private int maxCount;
        private String miniCount;

        public int getMaxCount() {
            return maxCount;
        }

        public String getMiniCount() {
            return miniCount;
        }
    }
}
