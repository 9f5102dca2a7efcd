package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetCertifications extends BaseBean {
    public List<PayloadBean> payload;
    private List<DataBean> data;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }

    public static class PayloadBean implements Serializable {
    }
}
