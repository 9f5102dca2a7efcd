package quaralix.esaipay.com.app.bean;

public class LoginBean extends BaseBean {
}
