package quaralix.esaipay.com.app.bean;

public class UpdateRemark extends BaseBean {
}
