/*
 * Presenter for the password-settings screen. It holds the view that its observer and loading
 * callbacks read. subscribe and unsubscribe pass this presenter to PresenterUtils attach and
 * detach.
 */
package app.login.password;

import quaralix.esaipay.com.app.base.BasePresenter;

import app.base.listener.PresenterUtils;

public class PasswordSettingsPresenter implements BasePresenter {
  public PasswordSettingsView view;

  public PasswordSettingsPresenter(PasswordSettingsView view) {
    this.view = view;
  }

  @Override
  public void subscribe() {
    PresenterUtils.attach(this);
  }

  @Override
  public void unsubscribe() {
    PresenterUtils.detach(this);
  }
}
