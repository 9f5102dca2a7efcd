package quaralix.esaipay.com.app.bean;

public class AccountDetailsData extends BaseBean {
}
