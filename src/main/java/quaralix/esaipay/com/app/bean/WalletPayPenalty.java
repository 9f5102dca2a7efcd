package quaralix.esaipay.com.app.bean;

public class WalletPayPenalty extends BaseBean {
}
