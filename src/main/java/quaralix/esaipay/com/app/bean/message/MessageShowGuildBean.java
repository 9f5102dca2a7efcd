package quaralix.esaipay.com.app.bean.message;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class MessageShowGuildBean extends BaseBean {

}
