package quaralix.esaipay.com.app.bean;

public class GetRunningFeeDetail extends BaseBean {
}
