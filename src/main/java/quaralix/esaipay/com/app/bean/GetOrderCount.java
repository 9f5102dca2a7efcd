package quaralix.esaipay.com.app.bean;

public class GetOrderCount extends BaseBean {
}
