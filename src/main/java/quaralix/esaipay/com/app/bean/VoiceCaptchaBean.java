package quaralix.esaipay.com.app.bean;

public class VoiceCaptchaBean extends BaseBean {
}
