package quaralix.esaipay.com.app.bean;

public class DoAlipayPenalty extends BaseBean {
}
