package quaralix.esaipay.com.app.bean;

public class UploadFileBean extends BaseBean {
}
