/*
 * A marker type that extends BaseBean and declares no members of its own.
 */
package quaralix.esaipay.com.app.bean.auto_grab_order;

import quaralix.esaipay.com.app.bean.BaseBean;

public class StartAutoReceiveOrderBean extends BaseBean {
}
