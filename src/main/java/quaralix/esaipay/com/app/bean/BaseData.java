package quaralix.esaipay.com.app.bean;

public class BaseData extends BaseBean {
}
