package quaralix.esaipay.com.app.bean;

public class UpdateLocksmithLatLng extends BaseBean {
}
