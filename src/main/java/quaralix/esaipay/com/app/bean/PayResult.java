package quaralix.esaipay.com.app.bean;

public class PayResult extends BaseBean {
}
