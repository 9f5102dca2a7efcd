package quaralix.esaipay.com.app.bean;

public class NewSetSubTime extends BaseBean {
}
