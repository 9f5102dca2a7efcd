/*
 * Reacts to the wallet penalty-payment reply for the quoted-price list. The JSON body becomes a
 * WalletPayPenalty. The success branch closes stateView and opens ChongzhichenggongActivity with
 * the penalty amount. A message with the incorrect-password text gives a fixed toast, and any
 * other reply toasts the server message. The amount comes from the fragment's penaltiesBean, so
 * that penalty must still be loaded.
 */
package app.order.quoteprice;

import android.content.Intent;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Objects;

import app.util.CommonUtils;

import app.util.JsonUtils;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

/**
 * Handles the wallet penalty-payment response for the quoted-price list. The request dialog opens
 * on start and closes on completion or error.
 */
public class QuotedPricePenaltyCallBack extends CallBack {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    public QuotedPricePenaltyCallBack(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        this.fragment.dismissRequestDialog();
    }

    @Override
    public void onError(ApiException apiException) {
        this.fragment.dismissRequestDialog();
        // Errors pass through ToastUtils.getErrorMessage before being shown.
        this.fragment.showTrToast(ToastUtils.getErrorMessage(apiException));
    }

    @Override
    public void onStart() {
        this.fragment.showRequestDialog("处理中...");
    }

    @Override
    public void onSuccess(Object obj) {
        WalletPayPenalty walletPayPenalty = JsonUtils.fromJson((String) obj, WalletPayPenalty.class);
        WaitingOrderListOfQuotedPriceFragment waitingOrderListOfQuotedPriceFragment = this.fragment;
        Objects.requireNonNull(waitingOrderListOfQuotedPriceFragment);
        // The success branch requires the code to equal the string "0".
        if ("0".equals(walletPayPenalty.getCode())) {
            waitingOrderListOfQuotedPriceFragment.stateView.dismiss();
            Intent intent = new Intent(waitingOrderListOfQuotedPriceFragment.getActivity(), ChongzhichenggongActivity.class);
            // The shown amount is the loaded penalty's double value formatted by
            // CommonUtils.formatMoney, not a figure from the reply.
            intent.putExtra("充值金额", CommonUtils.formatMoney(waitingOrderListOfQuotedPriceFragment.penaltiesBean.getPayload().getPenaltyMoney().doubleValue()));
            waitingOrderListOfQuotedPriceFragment.startActivity(intent);
        } else if (walletPayPenalty.getMsg().contains("支付密码不正确")) {
            ToastUtils.showToast(waitingOrderListOfQuotedPriceFragment.requireActivity(), "支付密码错误");
        } else {
            ToastUtils.showToast(waitingOrderListOfQuotedPriceFragment.requireActivity(), walletPayPenalty.getMsg());
        }
    }
}
