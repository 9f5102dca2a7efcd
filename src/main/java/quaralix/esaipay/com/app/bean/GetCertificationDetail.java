package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetCertificationDetail extends BaseBean {
    private PayloadBean payload;
    private DataBean data;

    public PayloadBean getPayload() {
        return payload;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }

    public static class PayloadBean implements Serializable {
    }
}
