package quaralix.esaipay.com.app.bean;

public class GetIntegralPage extends BaseBean {
}
