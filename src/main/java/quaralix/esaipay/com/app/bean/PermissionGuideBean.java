package quaralix.esaipay.com.app.bean;

public class PermissionGuideBean extends BaseBean {
}
