package quaralix.esaipay.com.app.bean;

public class OrderVideoListBean extends BaseBean {
}
