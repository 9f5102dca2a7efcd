/*
 * Reacts when the pay-password dialog reports a finished entry. It closes the dialog first, then
 * builds a JSON request body and posts it on the io scheduler. Loading shows on subscribe through
 * ShowLoadingConsumer and hides in doFinally through HideLoadingOnComplete, so it clears on
 * success, error or disposal. WorkerWithdrawObserver delivers the response to the view.
 */
package app.wallet.withdraw;

import com.lzj.pass.dialog.pay.InputPassView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import quaralix.esaipay.com.app.service.IWalletApiService;

import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawActivity;

public class PayPassInputCallback implements InputPassView.OnPayClickListener {

  public final WithdrawActivity activity;

  public PayPassInputCallback(WithdrawActivity activity) {
    this.activity = activity;
  }

  /** Six digits typed: sends the withdrawal (amount, pay password, Alipay) and shows its result. */
  @Override
  public void onPassFinish(String passContent) {
    activity.payPassDialog.dismiss();
    WithdrawPresenter presenter = (WithdrawPresenter) activity.mPresenter;
    // Every value is stored as a string, so new JSONObject(map) yields string fields. For example,
    // an amount field holding " 12.50 " becomes "amount":"12.50". HashMap keeps no order, so the
    // order of keys in the body is not fixed.
    HashMap<String, String> map = new HashMap<>();
    // trim() removes only surrounding whitespace; the amount is sent as typed, without any parsing
    // or range check here.
    map.put("amount", activity.etMoney.getText().toString().trim());
    map.put("payPassword", passContent);
    map.put("withdrawChannel", "Alipay");
    RetrofitManager.createService(IWalletApiService.class)
        .postWithdraw(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new JSONObject(map).toString()))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new ShowLoadingConsumer(presenter)).doFinally(new HideLoadingOnComplete(presenter))
        .subscribe(new WorkerWithdrawObserver(presenter));
  }

}
