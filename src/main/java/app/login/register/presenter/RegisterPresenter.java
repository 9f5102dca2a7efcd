/*
 * Registration presenter contract; it adds nothing to BasePresenter.
 */
package app.login.register.presenter;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface RegisterPresenter extends BasePresenter {
}
