package quaralix.esaipay.com.app.bean;

public class LocationData extends BaseBean {
}
