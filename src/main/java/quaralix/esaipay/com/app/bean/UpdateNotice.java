package quaralix.esaipay.com.app.bean;

public class UpdateNotice extends BaseBean {
}
