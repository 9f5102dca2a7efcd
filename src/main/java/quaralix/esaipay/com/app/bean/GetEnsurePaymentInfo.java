package quaralix.esaipay.com.app.bean;

public class GetEnsurePaymentInfo extends BaseBean {
}
