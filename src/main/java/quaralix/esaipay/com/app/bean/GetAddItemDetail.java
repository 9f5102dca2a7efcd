package quaralix.esaipay.com.app.bean;

public class GetAddItemDetail extends BaseBean {
}
