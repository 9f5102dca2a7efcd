package quaralix.esaipay.com.app.bean.appeal;

import quaralix.esaipay.com.app.bean.BaseBean;

public class TenMapTransform extends BaseBean {
}
