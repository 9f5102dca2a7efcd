package quaralix.esaipay.com.app.bean;

public class AddItemExtensionPay extends BaseBean {
}
