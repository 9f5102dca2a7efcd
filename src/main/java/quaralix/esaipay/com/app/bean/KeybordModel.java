package quaralix.esaipay.com.app.bean;

public class KeybordModel extends BaseBean {
}
