package quaralix.esaipay.com.app.bean;

public class PrivacyNumberInfoBean extends BaseBean {
}
