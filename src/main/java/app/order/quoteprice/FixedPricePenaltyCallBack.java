/*
 * Reacts to the wallet penalty-payment reply for the fixed-price list. The JSON body becomes a
 * WalletPayPenalty. A zero code closes the wallet and loading dialogs and opens
 * ChongzhichenggongActivity with the formatted penalty amount. A message containing the
 * incorrect-password text gives a fixed toast, and any other reply toasts the server message. The
 * amount is read from the fragment's penaltyBean, so that penalty must still be loaded when the
 * reply arrives.
 */
package app.order.quoteprice;

import android.app.Dialog;
import android.content.Intent;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Objects;

import app.util.CommonUtils;

import app.util.JsonUtils;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

/**
 * Handles the wallet penalty-payment response for the fixed-price list. The request dialog shows
 * on start and closes on completion or error.
 */
public class FixedPricePenaltyCallBack extends CallBack {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPricePenaltyCallBack(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        this.fragment.dismissRequestDialog();
    }

    @Override
    public void onError(ApiException apiException) {
        this.fragment.dismissRequestDialog();
        // The raw exception message is shown as is, without passing through
        // ToastUtils.getErrorMessage.
        this.fragment.showTrToast(apiException.getMessage());
    }

    @Override
    public void onStart() {
        this.fragment.showRequestDialog("处理中...");
    }

    @Override
    public void onSuccess(Object obj) {
        WalletPayPenalty walletPayPenalty = JsonUtils.fromJson((String) obj, WalletPayPenalty.class);
        WaitingOrderListOfFixedPriceFragment waitingOrderListOfFixedPriceFragment = this.fragment;
        Objects.requireNonNull(waitingOrderListOfFixedPriceFragment);
        if (walletPayPenalty.getCode() == 0) {
            // walletDialog may be null or already hidden, and it is dismissed only while it is
            // showing.
            Dialog dialog = waitingOrderListOfFixedPriceFragment.walletDialog;
            if (dialog != null && dialog.isShowing()) {
                waitingOrderListOfFixedPriceFragment.walletDialog.dismiss();
            }
            waitingOrderListOfFixedPriceFragment.loadingDialogHelper.dismiss();
            Intent intent = new Intent(waitingOrderListOfFixedPriceFragment.getActivity(), ChongzhichenggongActivity.class);
            // The amount comes from the loaded penalty, not from the reply; its double value is
            // formatted by CommonUtils.formatMoney and passed under the recharge-amount extra.
            intent.putExtra("充值金额", CommonUtils.formatMoney(waitingOrderListOfFixedPriceFragment.penaltyBean.getPayload().getPenaltyMoney().doubleValue()));
            waitingOrderListOfFixedPriceFragment.startActivity(intent);
        } else if (walletPayPenalty.getMsg().contains("支付密码不正确")) {
            ToastUtils.showToast(waitingOrderListOfFixedPriceFragment.requireActivity(), "支付密码错误");
        } else {
            ToastUtils.showToast(waitingOrderListOfFixedPriceFragment.requireActivity(), walletPayPenalty.getMsg());
        }
    }
}
