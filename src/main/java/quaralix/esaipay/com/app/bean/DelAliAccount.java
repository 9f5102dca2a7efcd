package quaralix.esaipay.com.app.bean;

public class DelAliAccount extends BaseBean {
}
