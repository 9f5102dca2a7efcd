package quaralix.esaipay.com.app.bean;

public class LoginForApp extends BaseBean {
}
