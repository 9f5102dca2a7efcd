package quaralix.esaipay.com.app.bean;

public class GetVcode extends BaseBean {
}
