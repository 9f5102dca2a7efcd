package quaralix.esaipay.com.app.bean;

public class GetAddItemCommunicates extends BaseBean {
}
