package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class BaseBooleanData extends BaseBean {
    private Boolean payload;

    public Boolean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
    }
}
