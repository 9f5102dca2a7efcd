/*
 * Fills the withdraw-to-bank screen from a balance response. It stores the withdrawable balance on
 * WithdrawToBankActivity.balance and writes it into the hint text. It also shows or hides the
 * remark and lists the withdrawal notes. Nothing is touched unless the wrapper is ok and both its
 * data and payload are present.
 */
package app.wallet.bankcard.callback;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SpanUtils;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.withdraw.PingAnBalanceBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;

import app.binding.WithdrawToBankBinding;
import app.format.AppHelper;
import common.util.StringUtils;

public final class BankBalanceObserver implements Observer {

    public final WithdrawToBankActivity activity;

    public BankBalanceObserver(WithdrawToBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
        if (wrapper != null && wrapper.isOk()) {
            if (wrapper.data == null || ((PingAnBalanceBean) wrapper.data).getPayload() == null) {
                return;
            }

            // Stored on the activity as well as displayed, so other code in WithdrawToBankActivity
            // can read the current limit.
            activity.balance = ((PingAnBalanceBean) wrapper.data).getPayload().getCanWithdrawBalance();
            // The hint is built as label, then formatted amount, then unit. SpanUtils applies
            // setForegroundColor to the text appended just before it, so only the amount turns
            // red.
            SpanUtils span = AppHelper.createSpan(activity.mViewBinding.hintText, "当前可提现");
            span.append(CommonUtils.formatMoney(activity.balance));
            span.setForegroundColor(ContextCompat.getColor(activity, R.color.colorRed));
            span.append("元");
            span.create();
            // An empty remark hides submitText entirely; a non-empty one shows it with the remark
            // as its text.
            if (StringUtils.isEmpty(((PingAnBalanceBean) wrapper.data).getPayload().getRemark())) {
                activity.mViewBinding.submitText.setVisibility(View.GONE);
            } else {
                activity.mViewBinding.submitText.setVisibility(View.VISIBLE);
                activity.mViewBinding.submitText.setText(((PingAnBalanceBean) wrapper.data).getPayload().getRemark());
            }

            // A null or empty note list skips this block, so cancelText keeps whatever text it had
            // before.
            if (((PingAnBalanceBean) wrapper.data).getPayload().getWithdrawDesc() != null
                    && ((PingAnBalanceBean) wrapper.data).getPayload().getWithdrawDesc().size() > 0) {
                StringBuilder description = new StringBuilder("提现说明：");
                // Each note goes on its own line after the heading. For example, notes ["a", "b"]
                // give "提现说明：\na\nb".
                for (int i = 0; i < ((PingAnBalanceBean) wrapper.data).getPayload().getWithdrawDesc().size(); ++i) {
                    description.append("\n");
                    description.append(((PingAnBalanceBean) wrapper.data).getPayload().getWithdrawDesc().get(i));
                }

                activity.mViewBinding.cancelText.setText(description.toString());
            }
        }
    }
}
