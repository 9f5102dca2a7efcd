package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class VoiceCaptchaBean extends BaseBean {
    private String error;

    public String getError() {
        return error;
    }
}
