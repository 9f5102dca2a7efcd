package quaralix.esaipay.com.app.bean;

public class UpdateEmergencyOrPhoneBean extends BaseBean {
}
