package quaralix.esaipay.com.app.bean;

public class MoreOrderCategoriesBean extends BaseBean {
}
