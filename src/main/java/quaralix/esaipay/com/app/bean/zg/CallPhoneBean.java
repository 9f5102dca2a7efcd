package quaralix.esaipay.com.app.bean.zg;

import quaralix.esaipay.com.app.bean.BaseBean;

public class CallPhoneBean extends BaseBean {
}
