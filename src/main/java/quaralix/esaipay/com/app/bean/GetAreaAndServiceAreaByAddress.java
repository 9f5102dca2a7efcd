package quaralix.esaipay.com.app.bean;

public class GetAreaAndServiceAreaByAddress extends BaseBean {
}
