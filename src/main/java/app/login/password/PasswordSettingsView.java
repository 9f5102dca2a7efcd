/*
 * Marker view contract for password settings; it adds nothing to BaseView.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BaseView;

public interface PasswordSettingsView extends BaseView {

}
