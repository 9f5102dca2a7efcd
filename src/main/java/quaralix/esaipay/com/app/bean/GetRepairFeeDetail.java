package quaralix.esaipay.com.app.bean;

public class GetRepairFeeDetail extends BaseBean {
}
