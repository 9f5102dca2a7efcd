package quaralix.esaipay.com.app.bean;

public class GetBrServiceScope extends BaseBean {
}
