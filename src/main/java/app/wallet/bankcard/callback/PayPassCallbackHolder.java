/*
 * Handles the completed password from the pay-password dialog of the withdraw-to-bank screen. The
 * dialog is closed first, and then the amount and password are posted to postPingAnWithdraw
 * through the screen's view model and repository.
 */
package app.wallet.bankcard.callback;

import com.lzj.pass.dialog.PayPassView;

import com.lzj.pass.dialog.PayPassDialog;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;

public class PayPassCallbackHolder implements PayPassView.OnPayClickListener {
    public final WithdrawToBankActivity activity;
    /**
     * Kept so it can be dismissed once typing ends.
     */
    public final PayPassDialog callback;

    public PayPassCallbackHolder(WithdrawToBankActivity activity, PayPassDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Six digits typed: sends the withdrawal to the bound card; its result reaches WithdrawResultObserver through stringData. */
    @Override
    public void onPassFinish(String passContent) {
        callback.dismiss();
        app.vm.withdraw.bankcard.WithdrawToBankViewModel viewModel = activity.mViewModel;
        quaralix.esaipay.com.app.vm.repository.withdraw.WithdrawToBankRepository repository =
                (quaralix.esaipay.com.app.vm.repository.withdraw.WithdrawToBankRepository) viewModel.mRepository;
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        // The amount is the raw text of inputAmount, not parsed or trimmed, so "100.50" is sent as
        // the string "100.50".
        map.put("amount", activity.mViewBinding.inputAmount.getText().toString());
        map.put("password", passContent);
        // The body is a JSON object of the two strings, sent as application/json with UTF-8.
        repository.rxjava(viewModel.stringData, repository.apiService()
                .postPingAnWithdraw(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), new org.json.JSONObject(map).toString())),
                new app.withdraw.observer.WithdrawToBankResultObserver(repository, viewModel.stringData));
    }
}
