package quaralix.esaipay.com.app.bean;

public class GetAddItemExtensionList extends BaseBean {
}
