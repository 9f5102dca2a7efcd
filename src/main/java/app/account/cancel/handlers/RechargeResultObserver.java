/*
 * Handles the wallet payment result for a penalty. A failed, empty or non-zero-code result, or a
 * missing penalty payload, calls cleanAllTv on the debt-pay view and toasts the server message.
 * Any message that contains the wrong-password phrase is replaced by a shorter toast. On success
 * it closes payHelper if it is showing, dismisses the debt-pay dialog and opens
 * ChongzhichenggongActivity with the formatted penalty amount.
 */
package app.account.cancel.handlers;

import android.app.Dialog;
import android.content.Intent;

import java.util.Objects;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;

import androidx.lifecycle.Observer;
import app.util.OrderHelper;
import app.util.ToastUtils;

public final class RechargeResultObserver implements Observer {
    public final CancelAccount2Activity activity;

    public RechargeResultObserver(CancelAccount2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object item) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) item;
        Objects.requireNonNull(activity);
        // penaltyPayload is part of the check because the success branch reads its amount.
        if (wrapper == null || !wrapper.isOk() || ((WalletPayPenalty) wrapper.data) == null || ((WalletPayPenalty) wrapper.data).getCode() != 0 || activity.penaltyPayload == null) {
            com.lzj.pass.dialog.DebtPayDialogBuilder builder = activity.resultLauncher;
            if (builder != null) {
                builder.getPayView().cleanAllTv();
            }

            // No toast is shown when the wrapper is null or its message fails OrderHelper.isValid.
            if (wrapper != null && OrderHelper.isValid(wrapper.message)) {
                if (wrapper.message.contains("支付密码不正确")) {
                    ToastUtils.showToast(activity, "支付密码错误");
                } else {
                    ToastUtils.showToast(activity, wrapper.message);
                }
            }
        } else {
            Dialog dialog = activity.payHelper;
            if (dialog != null && dialog.isShowing()) {
                activity.payHelper.dismiss();
            }

            // resultLauncher is dismissed without a null check, so success expects
            // DebtPayListener's choice 2 to have set it.
            activity.resultLauncher.dismiss();
            Intent intent = new Intent(activity, ChongzhichenggongActivity.class);
            // The extra key is the literal "充值金额", and the receiving screen must read the same
            // key.
            intent.putExtra("充值金额", CommonUtils.formatMoney(activity.penaltyPayload.getPenaltyMoney().doubleValue()));
            activity.startActivity(intent);
        }
    }
}
