package quaralix.esaipay.com.app.bean;

public class GetCertificationDetailByDetailID extends BaseBean {
}
