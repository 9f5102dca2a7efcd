package quaralix.esaipay.com.app.bean;

public class GetMyAccount extends BaseBean {
}
