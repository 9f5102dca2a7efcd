package quaralix.esaipay.com.app.bean;

public class MarketDeepLinkBean extends BaseBean {
}
