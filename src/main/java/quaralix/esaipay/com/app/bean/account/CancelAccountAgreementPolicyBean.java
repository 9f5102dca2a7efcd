/*
 * A marker type that extends BaseBean and declares no members of its own.
 */
package quaralix.esaipay.com.app.bean.account;

import quaralix.esaipay.com.app.bean.BaseBean;

public class CancelAccountAgreementPolicyBean extends BaseBean {
}
