package quaralix.esaipay.com.app.bean;

public class GetOrderSKUInfo extends BaseBean {
}
