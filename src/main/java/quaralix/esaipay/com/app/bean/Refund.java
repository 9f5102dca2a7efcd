package quaralix.esaipay.com.app.bean;

public class Refund extends BaseBean {
}
