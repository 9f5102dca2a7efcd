package quaralix.esaipay.com.app.bean;

public class UploadBean extends BaseBean {
}
