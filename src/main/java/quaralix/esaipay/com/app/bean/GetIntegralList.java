package quaralix.esaipay.com.app.bean;

public class GetIntegralList extends BaseBean {
}
