package quaralix.esaipay.com.app.bean;

public class CashAccount extends BaseBean {
}
