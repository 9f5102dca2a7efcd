package quaralix.esaipay.com.app.bean;

public class PicOrVideoBean extends BaseBean {
}
