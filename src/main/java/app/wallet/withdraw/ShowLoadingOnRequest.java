/*
 * A doOnSubscribe consumer that shows the loading view with a fixed processing message when
 * subscription starts. It ignores the Disposable and skips detached views.
 */
package app.wallet.withdraw;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 显示加载框
 */
public final class ShowLoadingOnRequest implements Consumer<Disposable> {

  public final WithdrawPresenter presenter;

  public ShowLoadingOnRequest(WithdrawPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Disposable disposable) {
    if (presenter.isAttach()) {
      presenter.mView.showLoading("处理中...");
    }
  }
}
