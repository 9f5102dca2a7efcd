package quaralix.esaipay.com.app.bean;

public class TenMapGeoCoder extends BaseBean {
}
