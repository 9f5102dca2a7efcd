package quaralix.esaipay.com.app.bean;

public class ShifuQuote extends BaseBean {
}
