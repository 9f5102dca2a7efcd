/*
 * Handles a wallet penalty-payment result on the order-grab screen. Code 0 with a penaltyBean on
 * the activity closes the pay-type dialog if it is showing, closes the debt pay dialog, and opens
 * ChongzhichenggongActivity with the formatted penalty amount. Any other outcome clears the pay
 * view through cleanAllTv and toasts the server message. A message containing 支付密码不正确 is shown as
 * the shorter 支付密码错误.
 */
package app.ui.auto.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import app.util.OrderHelper;
import app.util.ToastUtils;

/**
 * 自动抢单 - 钱包支付
 */
public class WalletPayObserver implements Observer<Object> {

    private final AutoGrabOrderActivity activity;

    public WalletPayObserver(AutoGrabOrderActivity autoGrabOrderActivity) {
        this.activity = autoGrabOrderActivity;
    }

    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<WalletPayPenalty> result = (BaseLiveDataWrapper<WalletPayPenalty>) o;
        // A null penaltyBean sends even a code-0 result down the failure branch.
        if (result != null && result.data != null && result.data.getCode() == 0 && this.activity.penaltyBean != null) {
            if (activity.payTypeDialog != null && activity.payTypeDialog.isShowing()) {
                activity.payTypeDialog.dismiss();
            }
            activity.debtPayDialogBuilder.dismiss();
            Intent intent = new Intent(activity, ChongzhichenggongActivity.class);
            // The extra is keyed by the literal string 充值金额, so the opened activity must read that
            // same key.
            intent.putExtra("充值金额", CommonUtils.formatMoney(activity.penaltyBean.getPenaltyMoney().doubleValue()));
            activity.startActivity(intent);
        } else {
            if (activity.debtPayDialogBuilder != null) {
                activity.debtPayDialogBuilder.getPayView().cleanAllTv();
            }
            // A null wrapper, or a message that fails OrderHelper.isValid, leaves only the cleared
            // pay view and shows no toast.
            if (result != null) {
                if (OrderHelper.isValid(result.message)) {
                    if (result.message.contains("支付密码不正确")){
                        ToastUtils.show(activity, "支付密码错误");
                    } else {
                        ToastUtils.show(activity, result.message);
                    }
                }
            }
        }
    }
}
