package quaralix.esaipay.com.app.bean;

public class OrderExpressPickBean extends BaseBean {
}
