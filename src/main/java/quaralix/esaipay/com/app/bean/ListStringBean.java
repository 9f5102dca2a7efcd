package quaralix.esaipay.com.app.bean;

public class ListStringBean extends BaseBean {
}
