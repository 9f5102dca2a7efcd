package quaralix.esaipay.com.app.bean;

public class GetOrderMgListByPayOrderID extends BaseBean {
}
