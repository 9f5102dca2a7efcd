package quaralix.esaipay.com.app.bean;

public class BrVerificationCode extends BaseBean {
}
