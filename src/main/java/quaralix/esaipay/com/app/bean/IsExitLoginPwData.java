package quaralix.esaipay.com.app.bean;

public class IsExitLoginPwData extends BaseBean {
}
