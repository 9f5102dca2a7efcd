/*
 * As the doFinally step of the pay-password check in CheckPayPasswordConsumer, it hides the
 * loading view if the view is still attached.
 */
package app.wallet.withdraw;

import io.reactivex.functions.Action;

/**
 * 隐藏加载框
 */
public final class HideLoadingOnFinally implements Action {

  public final WithdrawPresenter presenter;

  public HideLoadingOnFinally(WithdrawPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {

    if (presenter.isAttach()) {
      presenter.mView.hideLoading();
    }
  }
}
