package quaralix.esaipay.com.app.bean;

public class IntegerListBean extends BaseBean {
}
