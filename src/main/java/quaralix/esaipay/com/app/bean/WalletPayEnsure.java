package quaralix.esaipay.com.app.bean;

public class WalletPayEnsure extends BaseBean {
}
