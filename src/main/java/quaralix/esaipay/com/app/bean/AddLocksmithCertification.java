package quaralix.esaipay.com.app.bean;

public class AddLocksmithCertification extends BaseBean {
}
