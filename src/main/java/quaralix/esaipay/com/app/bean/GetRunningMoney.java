package quaralix.esaipay.com.app.bean;

public class GetRunningMoney extends BaseBean {
}
