package quaralix.esaipay.com.app.bean;

public class SettlementConditionBean extends BaseBean {
}
