package quaralix.esaipay.com.app.bean;

public class AutoOpenTimeDataListBean extends BaseBean {
}
