package quaralix.esaipay.com.app.bean.appeal;

import quaralix.esaipay.com.app.bean.BaseBean;

public class HelpCenterList extends BaseBean {
}
