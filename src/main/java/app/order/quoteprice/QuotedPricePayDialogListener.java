/*
 * Answers the three actions of the wallet password dialog for the quoted-price list. Forgetting
 * the password closes stateView and opens ForgetPassActivity with the stored phone. Finishing the
 * password posts a wallet penalty payment handled by QuotedPricePenaltyCallBack. Closing the
 * dialog clears the presenter's penalty state and reloads the account.
 */
package app.order.quoteprice;

import android.content.Intent;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.Objects;

import app.format.AppHelper;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;

public class QuotedPricePayDialogListener implements DebtPayView.OnPayClickListener {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    public QuotedPricePayDialogListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPayForget() {
        WaitingOrderListOfQuotedPriceFragment waitingOrderListOfQuotedPriceFragment = this.fragment;
        // stateView closes before the phone check, so it goes away even when no valid phone is
        // stored.
        waitingOrderListOfQuotedPriceFragment.stateView.dismiss();
        // The reset screen opens only when OrderHelper.isValid accepts the stored phone, which is
        // passed under the phone extra.
        if (OrderHelper.isValid(OrderHelper.getPhone())) {
            Intent intent = new Intent(waitingOrderListOfQuotedPriceFragment.getActivity(), ForgetPassActivity.class);
            intent.putExtra("电话", OrderHelper.getPhone());
            waitingOrderListOfQuotedPriceFragment.startActivity(intent);
        }
    }

    @Override
    public void onPassFinish(String password) {
        WaitingOrderListOfQuotedPriceFragment waitingOrderListOfQuotedPriceFragment = this.fragment;
        // This throws NullPointerException if penaltiesBean or its
        // payload has not been loaded.
        String id = waitingOrderListOfQuotedPriceFragment.penaltiesBean.getPayload().getId();
        // The post to api/Wallet/WalletPayPenalty carries an Authorization header built from a
        // "Bearer " prefix, the penalty id and the entered password.
        Objects.requireNonNull(waitingOrderListOfQuotedPriceFragment);
        ((PostRequest) AppHelper.addHeader(AppHelper.newStringBuilderFromString("Bearer "), EasyHttp.post("api/Wallet/WalletPayPenalty"), "Authorization")).params("id", id)
                .params("pwd", password).execute(new QuotedPricePenaltyCallBack(waitingOrderListOfQuotedPriceFragment));
    }

    @Override
    public void onPayClose() {
        WaitingOrderListOfQuotedPriceFragment waitingOrderListOfQuotedPriceFragment = this.fragment;
        // Dismissing, then clearing the penalty state, then calling loadMyAccount ensures the
        // account reload runs after the pending penalty is dropped.
        waitingOrderListOfQuotedPriceFragment.stateView.dismiss();
        ((QuotedPriceOrderPresenter) waitingOrderListOfQuotedPriceFragment.mPresenter).clearPenaltyState();
        waitingOrderListOfQuotedPriceFragment.loadMyAccount(false, -1);
    }
}
