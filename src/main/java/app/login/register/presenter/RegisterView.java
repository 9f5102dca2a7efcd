/*
 * Registration view contract; it adds nothing to BaseView.
 */
package app.login.register.presenter;

import quaralix.esaipay.com.app.base.BaseView;

public interface RegisterView extends BaseView {
}
