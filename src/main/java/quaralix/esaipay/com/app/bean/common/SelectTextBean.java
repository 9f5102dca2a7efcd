package quaralix.esaipay.com.app.bean.common;

import quaralix.esaipay.com.app.bean.BaseBean;

public class SelectTextBean extends BaseBean {
}
