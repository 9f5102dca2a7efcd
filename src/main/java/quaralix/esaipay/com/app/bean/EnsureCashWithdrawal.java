package quaralix.esaipay.com.app.bean;

public class EnsureCashWithdrawal extends BaseBean {
}
