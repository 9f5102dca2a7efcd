package quaralix.esaipay.com.app.bean;

public class GetServiceArea extends BaseBean {
}
