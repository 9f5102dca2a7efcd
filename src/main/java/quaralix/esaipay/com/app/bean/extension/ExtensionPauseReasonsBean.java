package quaralix.esaipay.com.app.bean.extension;

import quaralix.esaipay.com.app.bean.BaseBean;

public class ExtensionPauseReasonsBean extends BaseBean {
}
