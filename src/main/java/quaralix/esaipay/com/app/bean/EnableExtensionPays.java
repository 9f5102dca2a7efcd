package quaralix.esaipay.com.app.bean;

public class EnableExtensionPays extends BaseBean {
}
