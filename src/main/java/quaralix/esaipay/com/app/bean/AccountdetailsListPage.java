package quaralix.esaipay.com.app.bean;

public class AccountdetailsListPage extends BaseBean {
}
