package quaralix.esaipay.com.app.bean;

public class GetCertificationListByTypeID extends BaseBean {
}
