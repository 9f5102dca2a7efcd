package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class InviteCode extends BaseBean {

}
