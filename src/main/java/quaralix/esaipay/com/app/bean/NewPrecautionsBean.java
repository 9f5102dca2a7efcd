package quaralix.esaipay.com.app.bean;

public class NewPrecautionsBean extends BaseBean {
}
