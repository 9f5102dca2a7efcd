package quaralix.esaipay.com.app.bean;

public class ApplyExtensionPay extends BaseBean {
}
