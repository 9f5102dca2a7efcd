package quaralix.esaipay.com.app.bean;

public class WeixinQrCode extends BaseBean {
}
