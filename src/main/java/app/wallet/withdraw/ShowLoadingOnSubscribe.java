/*
 * As the doOnSubscribe step in CheckPayPasswordConsumer, it shows the loading view with a
 * processing message before the pay-password check runs, unless the view is detached.
 */
package app.wallet.withdraw;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 显示进度条
 */
public final class ShowLoadingOnSubscribe implements Consumer<Disposable> {

  public final WithdrawPresenter presenter;

  public ShowLoadingOnSubscribe(WithdrawPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Disposable disposable) {

    if (presenter.isAttach()) {
      presenter.mView.showLoading("处理中...");
    }
  }
}
