package quaralix.esaipay.com.app.bean;

public class BaseBooleanData extends BaseBean {
}
