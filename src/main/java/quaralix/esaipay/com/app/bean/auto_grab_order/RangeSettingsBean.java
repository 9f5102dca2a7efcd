package quaralix.esaipay.com.app.bean.auto_grab_order;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class RangeSettingsBean extends BaseBean {

}
