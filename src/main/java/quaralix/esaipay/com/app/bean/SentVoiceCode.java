package quaralix.esaipay.com.app.bean;

public class SentVoiceCode extends BaseBean {
}
