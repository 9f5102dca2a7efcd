/*
 * View contract for the modify-password screen, adding nothing to BaseView.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BaseView;

public interface ModifyView extends BaseView {
}
