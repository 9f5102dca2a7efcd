package quaralix.esaipay.com.app.bean;

public class GetAfterSaleRefundCount extends BaseBean {
}
