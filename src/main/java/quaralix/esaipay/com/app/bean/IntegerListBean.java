package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class IntegerListBean extends BaseBean {
    private List<Integer> payload;

    public List<Integer> getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
    }
}
