package quaralix.esaipay.com.app.bean;

public class RunningFeeWaitCheck extends BaseBean {
}
