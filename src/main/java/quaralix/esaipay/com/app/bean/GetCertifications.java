package quaralix.esaipay.com.app.bean;

public class GetCertifications extends BaseBean {
}
