package quaralix.esaipay.com.app.bean;

public class IsShowApplyRunningFee extends BaseBean {
}
