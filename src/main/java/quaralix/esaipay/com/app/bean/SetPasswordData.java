package quaralix.esaipay.com.app.bean;

public class SetPasswordData extends BaseBean {
}
