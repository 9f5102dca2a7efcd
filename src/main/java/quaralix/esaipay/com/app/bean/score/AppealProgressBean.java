package quaralix.esaipay.com.app.bean.score;

import quaralix.esaipay.com.app.bean.BaseBean;

public class AppealProgressBean extends BaseBean {
}
