package quaralix.esaipay.com.app.bean.zg;

import quaralix.esaipay.com.app.bean.BaseBean;

public class OpenMapBean extends BaseBean {
}
