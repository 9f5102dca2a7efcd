/*
 * When it receives any event, it asks the server whether a pay password is set, but only while the
 * activity's canSubmit flag is true. Loading shows on subscribe and hides in doFinally.
 * PayPasswordObserver hands the result to the view through showPayPasswordSet.
 */
package app.wallet.withdraw;

import quaralix.esaipay.com.app.service.IPasswordApiService;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawActivity;

import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class CheckPayPasswordConsumer implements Consumer {

  public final WithdrawActivity activity;

  public CheckPayPasswordConsumer(WithdrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object o) {

    if (activity.canSubmit) {
      // The cast requires activity.mPresenter to be a WithdrawPresenter; otherwise it throws
      // ClassCastException.
      WithdrawPresenter presenter = (WithdrawPresenter) activity.mPresenter;
      RetrofitManager.createService(IPasswordApiService.class).getIsSetPayPassword().observeOn(
              AndroidSchedulers.mainThread()).subscribeOn(
              Schedulers.io()).doOnSubscribe(
              new ShowLoadingOnSubscribe(presenter)).doFinally(new HideLoadingOnFinally(presenter)).subscribe(
              new PayPasswordObserver(presenter));
    }
  }
}
