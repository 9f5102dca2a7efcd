/*
 * Holds the forgot-password view that the callbacks read. subscribe and unsubscribe pass this
 * presenter to PresenterUtils attach and detach.
 */
package app.login.password;

import app.base.listener.PresenterUtils;

public class ForgetPresenterImpl implements ForgetPresenter {

  public ForgetView view;

  public ForgetPresenterImpl(ForgetView view) {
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
