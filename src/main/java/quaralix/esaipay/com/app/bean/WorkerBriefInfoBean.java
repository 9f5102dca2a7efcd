package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class WorkerBriefInfoBean extends BaseBean {
    private String payload;

    public String getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
    }
}
