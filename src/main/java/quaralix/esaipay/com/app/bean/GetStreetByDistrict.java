package quaralix.esaipay.com.app.bean;

public class GetStreetByDistrict extends BaseBean {
}
