package quaralix.esaipay.com.app.bean.message;

import quaralix.esaipay.com.app.bean.BaseBean;

public class MessageUnreadCountBean extends BaseBean {
}
