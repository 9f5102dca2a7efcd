package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetRunningMoney extends BaseBean {
    private double payload;

    public double getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
    }
}
