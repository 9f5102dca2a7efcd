package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class ShowPrivacyNumberEntryBean extends BaseBean {
    private Boolean payload;

    public Boolean getPayload() {
        return payload;
    }
}
