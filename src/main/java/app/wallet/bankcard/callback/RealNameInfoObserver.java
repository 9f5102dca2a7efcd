/*
 * Shows the verified real name on the bind-card screen when the real-name reply arrives, so the
 * hint text and the card-number field ask for a card in that person's name.
 */
package app.wallet.bankcard.callback;

import app.util.CommonUtils;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;

/**
 * 显示实名信息
 */
public final class RealNameInfoObserver implements Observer {
    public final BindingBankCardActivity activity;

    public RealNameInfoObserver(BindingBankCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a name that fails the StringUtils.isTrimEmpty check is used. realName keeps the raw value, and both
     * texts show it after CommonUtils.maskName.
     */
    @Override
    public final void onChanged(Object obj) {
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        // A blank or whitespace-only name leaves realName and both texts at their earlier values.
        if (baseLiveDataWrapper != null && baseLiveDataWrapper.isOk() && baseLiveDataWrapper.data != null && !StringUtils.isTrimEmpty(((GetRealNameAuthInfo) baseLiveDataWrapper.data).getIdentityName())) {
            activity.realName = ((GetRealNameAuthInfo) baseLiveDataWrapper.data).getIdentityName();
            activity.mViewBinding.hintText.setText(CommonUtils.maskName(activity.realName));
            // For a masked name M the hint reads 请输入M本人银行卡号; maskName is called again here rather
            // than reusing the result for the hint text.
            activity.mViewBinding.amountEdit.setHint(String.format("请输入%s本人银行卡号", CommonUtils.maskName(activity.realName)));
        }
    }
}
