package quaralix.esaipay.com.app.bean.certification;

import quaralix.esaipay.com.app.bean.BaseBean;

public class LocksmithTraderOcrBean extends BaseBean {
}
