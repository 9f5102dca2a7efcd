package quaralix.esaipay.com.app.bean;

public class AddFeedBack extends BaseBean {
}
