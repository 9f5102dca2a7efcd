package quaralix.esaipay.com.app.bean.help;

import quaralix.esaipay.com.app.bean.BaseBean;

public class HelpCenterDetailBean extends BaseBean {
}
