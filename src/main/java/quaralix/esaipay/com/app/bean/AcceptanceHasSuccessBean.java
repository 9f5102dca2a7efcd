package quaralix.esaipay.com.app.bean;

public class AcceptanceHasSuccessBean extends BaseBean {
}
