package quaralix.esaipay.com.app.bean;

public class GetRefundReason extends BaseBean {
}
