package quaralix.esaipay.com.app.bean;

public class OrderExpressMerchantPhoneBean extends BaseBean {
}
