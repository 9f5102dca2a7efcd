package quaralix.esaipay.com.app.bean.account;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class CancelAccountAgreementPolicyBean extends BaseBean {

}
