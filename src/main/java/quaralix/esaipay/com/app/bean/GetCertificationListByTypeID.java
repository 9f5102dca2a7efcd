package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetCertificationListByTypeID extends BaseBean {
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
    }
}
