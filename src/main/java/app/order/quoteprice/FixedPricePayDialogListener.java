/*
 * Answers the three actions of the wallet password dialog for the fixed-price list. Forgetting the
 * password closes the loading dialog and opens ForgetPassActivity with the stored phone. Finishing
 * the password posts a wallet penalty payment whose reply goes to FixedPricePenaltyCallBack.
 * Closing the dialog clears the presenter's penalty state and fetches the account again.
 */
package app.order.quoteprice;

import android.content.Intent;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.Objects;

import app.format.AppHelper;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;

public class FixedPricePayDialogListener implements DebtPayView.OnPayClickListener {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPricePayDialogListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPayForget() {
        WaitingOrderListOfFixedPriceFragment waitingOrderListOfFixedPriceFragment = this.fragment;
        waitingOrderListOfFixedPriceFragment.loadingDialogHelper.dismiss();
        // The reset screen opens only when the stored phone passes OrderHelper.isValid; otherwise
        // the tap just closes the loading dialog.
        if (OrderHelper.isValid(OrderHelper.getPhone())) {
            Intent intent = new Intent(waitingOrderListOfFixedPriceFragment.getActivity(), ForgetPassActivity.class);
            intent.putExtra("电话", OrderHelper.getPhone());
            waitingOrderListOfFixedPriceFragment.startActivity(intent);
        }
    }

    @Override
    public void onPassFinish(String password) {
        WaitingOrderListOfFixedPriceFragment waitingOrderListOfFixedPriceFragment = this.fragment;
        // This throws NullPointerException if no penalty with a
        // payload has been loaded.
        String id = waitingOrderListOfFixedPriceFragment.penaltyBean.getPayload().getId();
        // The request posts to api/Wallet/WalletPayPenalty with an Authorization header built from
        // a "Bearer " prefix, plus the penalty id and the entered password as params.
        Objects.requireNonNull(waitingOrderListOfFixedPriceFragment);
        ((PostRequest) AppHelper.addHeader(AppHelper.newStringBuilderFromString("Bearer "), EasyHttp.post("api/Wallet/WalletPayPenalty"), "Authorization")).params("id", id)
                .params("pwd", password).execute(new FixedPricePenaltyCallBack(waitingOrderListOfFixedPriceFragment));
    }

    @Override
    public void onPayClose() {
        WaitingOrderListOfFixedPriceFragment waitingOrderListOfFixedPriceFragment = this.fragment;
        // Order matters: the dialog closes, the presenter's penalty state is cleared, and only
        // then is the account fetched, so the fetch starts from a cleared state.
        waitingOrderListOfFixedPriceFragment.loadingDialogHelper.dismiss();
        ((QuotedPriceOrderPresenter) waitingOrderListOfFixedPriceFragment.mPresenter).clearPenaltyState();
        waitingOrderListOfFixedPriceFragment.fetchMyAccount(false, -1);
    }
}
