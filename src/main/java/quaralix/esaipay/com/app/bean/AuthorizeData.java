package quaralix.esaipay.com.app.bean;

public class AuthorizeData extends BaseBean {
}
