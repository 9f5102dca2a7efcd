package quaralix.esaipay.com.app.bean;

public class RefundReason extends BaseBean {
}
