/*
 * Handles the reply to the wallet penalty payment on the quote screen. The request dialog shows on
 * start and is dismissed on completion, error or success. The success body is parsed as
 * WalletPayPenalty: code 0 closes the pay and password dialogs and opens the success screen with
 * the formatted recharge amount, while other codes show a toast.
 */
package app.ui.auto.callback;

import android.app.Dialog;
import android.content.Intent;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;

import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;

public class PenaltyPayHttpCallBack extends CallBack {
    public final AutoQuoteActivity activity;

    public PenaltyPayHttpCallBack(AutoQuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.dismissRequestDialog();
    }

    @Override
    public void onError(ApiException error) {
        activity.dismissRequestDialog();
        OrderHelper.showToastApp(error.getMessage());
    }

    @Override
    public void onStart() {
        activity.showRequestDialog();
    }

    @Override
    public void onSuccess(Object response) {
        activity.dismissRequestDialog();
        WalletPayPenalty walletPayPenalty = JsonUtils.fromJson((String) response, WalletPayPenalty.class);
        // Only code 0 counts as paid; payTask may be null or already hidden, so it is checked
        // before dismissal, while activity.dialog is dismissed unconditionally.
        if (walletPayPenalty.getCode() == 0) {
            Dialog payDialog = activity.payTask;
            if (payDialog != null && payDialog.isShowing()) {
                activity.payTask.dismiss();
            }
            activity.dialog.dismiss();
            Intent intent = new Intent(activity, ChongzhichenggongActivity.class);
            intent.putExtra("充值金额", CommonUtils.formatMoney(activity.rechargeAmount));
            activity.startActivity(intent);
        } else if (walletPayPenalty.getMsg().contains("支付密码不正确")) {
            ToastUtils.showToast("支付密码错误");
        } else {
            ToastUtils.showToast(activity, walletPayPenalty.getMsg());
        }
    }
}
