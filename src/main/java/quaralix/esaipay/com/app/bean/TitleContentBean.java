package quaralix.esaipay.com.app.bean;

public class TitleContentBean extends BaseBean {
}
