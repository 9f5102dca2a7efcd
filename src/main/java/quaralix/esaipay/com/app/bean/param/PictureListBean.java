package quaralix.esaipay.com.app.bean.param;

import quaralix.esaipay.com.app.bean.BaseBean;

public class PictureListBean extends BaseBean {
}
