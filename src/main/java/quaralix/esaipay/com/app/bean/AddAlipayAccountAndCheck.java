package quaralix.esaipay.com.app.bean;

public class AddAlipayAccountAndCheck extends BaseBean {
}
