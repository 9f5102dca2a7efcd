/*
 * Marker view type for the login screen that adds nothing to BaseView; LoginPresenterImpl holds
 * one.
 */
package app.login.callback;

import quaralix.esaipay.com.app.base.BaseView;

public interface LoginView extends BaseView {
}
