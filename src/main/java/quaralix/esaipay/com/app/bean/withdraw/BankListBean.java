package quaralix.esaipay.com.app.bean.withdraw;

import quaralix.esaipay.com.app.bean.BaseBean;

public class BankListBean extends BaseBean {
}
