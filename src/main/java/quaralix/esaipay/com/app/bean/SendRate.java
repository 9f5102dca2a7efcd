package quaralix.esaipay.com.app.bean;

public class SendRate extends BaseBean {
}
