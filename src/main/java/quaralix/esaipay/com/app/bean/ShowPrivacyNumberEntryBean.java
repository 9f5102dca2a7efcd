package quaralix.esaipay.com.app.bean;

public class ShowPrivacyNumberEntryBean extends BaseBean {
}
