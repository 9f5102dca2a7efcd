package quaralix.esaipay.com.app.bean;

public class UpdatePersonalInfo extends BaseBean {
}
