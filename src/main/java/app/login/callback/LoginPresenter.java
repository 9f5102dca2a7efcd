/*
 * Marker presenter type for the login screen that adds nothing to BasePresenter.
 */
package app.login.callback;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface LoginPresenter extends BasePresenter {
}
