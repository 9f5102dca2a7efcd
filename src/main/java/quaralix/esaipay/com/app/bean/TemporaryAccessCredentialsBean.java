package quaralix.esaipay.com.app.bean;

public class TemporaryAccessCredentialsBean extends BaseBean {
}
