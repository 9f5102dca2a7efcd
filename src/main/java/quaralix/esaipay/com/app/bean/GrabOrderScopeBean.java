package quaralix.esaipay.com.app.bean;

public class GrabOrderScopeBean extends BaseBean {
}
