package quaralix.esaipay.com.app.bean;

public class GetRunningFeeCommunicates extends BaseBean {
}
