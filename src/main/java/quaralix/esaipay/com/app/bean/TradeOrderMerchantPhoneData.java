package quaralix.esaipay.com.app.bean;

public class TradeOrderMerchantPhoneData extends BaseBean {
}
