package quaralix.esaipay.com.app.bean;

public class OrderFinishedImageLimitBean extends BaseBean {
}
