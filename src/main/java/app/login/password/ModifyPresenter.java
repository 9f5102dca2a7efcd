/*
 * Presenter type for the modify-password screen, adding nothing to BasePresenter.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface ModifyPresenter extends BasePresenter {
}
