/*
 * View contract for the forgot-password screen, adding nothing to BaseView.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BaseView;

public interface ForgetView extends BaseView {

}
