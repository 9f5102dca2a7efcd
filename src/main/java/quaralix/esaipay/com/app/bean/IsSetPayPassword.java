package quaralix.esaipay.com.app.bean;

public class IsSetPayPassword extends BaseBean {
}
