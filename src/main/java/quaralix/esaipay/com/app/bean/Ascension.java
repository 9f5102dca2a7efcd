package quaralix.esaipay.com.app.bean;

public class Ascension extends BaseBean {
}
