package quaralix.esaipay.com.app.bean;

public class WaitHandleTraderPenaltys extends BaseBean {
}
