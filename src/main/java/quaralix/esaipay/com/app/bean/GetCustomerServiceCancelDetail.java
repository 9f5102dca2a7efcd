package quaralix.esaipay.com.app.bean;

public class GetCustomerServiceCancelDetail extends BaseBean {
}
