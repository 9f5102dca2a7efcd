package quaralix.esaipay.com.app.bean;

public class ReceiveProise extends BaseBean {
}
