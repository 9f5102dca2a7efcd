/*
 * Presenter type for the forgot-password screen, adding nothing to BasePresenter.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface ForgetPresenter extends BasePresenter  {
}
