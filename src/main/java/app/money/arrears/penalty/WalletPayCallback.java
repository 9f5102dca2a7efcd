/*
 * Handles the server's answer to a penalty payment. On code 0 it closes the password dialog,
 * reloads the penalty detail and opens the success screen with the formatted amount. Otherwise it
 * shows a toast. A message containing the wrong password phrase is replaced by a shorter fixed
 * text; any other message is shown as sent.
 */
package app.money.arrears.penalty;

import android.content.Intent;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;

import app.util.ToastUtils;

public final class WalletPayCallback implements Observer {
    public final ArrearsDetailActivity activity;

    @Override
    public final void onChanged(Object o) {
        ArrearsDetailActivity arrearsActivity = activity;
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
        Objects.requireNonNull(arrearsActivity);
        // Only an ok reply is examined; a failed reply produces no message.
        if (wrapper != null && wrapper.isOk()) {
            if (((WalletPayPenalty) wrapper.data).getCode() == 0) {
                // The builder is null unless the password pay view was opened through
                // PayMethodSelectListener.
                if (arrearsActivity.dialogBuilder != null) {
                    arrearsActivity.dialogBuilder.dismiss();
                }
                // The detail is reloaded so the activity reflects the new penalty state after
                // payment.
                arrearsActivity.mViewModel.loadPenaltyDetail(arrearsActivity.penaltyId);
                Intent intent = new Intent(arrearsActivity, ChongzhichenggongActivity.class);
                // The success screen reads the amount under this exact extra key, so the key must
                // match there.
                intent.putExtra("充值金额", CommonUtils.formatMoney(arrearsActivity.penaltyBean.getPenaltyMoney()));
                arrearsActivity.startActivity(intent);
            } else if (((WalletPayPenalty) wrapper.data).getMsg().contains("支付密码不正确")) {
                ToastUtils.showToast("支付密码错误");
            } else {
                ToastUtils.showToast(((WalletPayPenalty) wrapper.data).getMsg());
            }
        }
    }

    public WalletPayCallback(ArrearsDetailActivity arrearsDetailActivity) {
        this.activity = arrearsDetailActivity;
    }
}
