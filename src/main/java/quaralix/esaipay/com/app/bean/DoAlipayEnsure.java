package quaralix.esaipay.com.app.bean;

public class DoAlipayEnsure extends BaseBean {
}
