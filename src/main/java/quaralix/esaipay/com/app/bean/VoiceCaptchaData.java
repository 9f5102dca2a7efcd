package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class VoiceCaptchaData extends BaseBean {

}
