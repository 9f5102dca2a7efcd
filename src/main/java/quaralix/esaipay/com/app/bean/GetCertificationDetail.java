package quaralix.esaipay.com.app.bean;

public class GetCertificationDetail extends BaseBean {
}
