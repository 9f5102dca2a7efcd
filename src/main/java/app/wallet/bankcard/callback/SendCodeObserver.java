package app.wallet.bankcard.callback;

import app.binding.AddBankCardByCodeBinding;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardByCodeActivity;

/**
 * 发送验证码的消息处理
 */
public final class SendCodeObserver implements Observer {
    public final AddBankCardByCodeActivity activity;

    public SendCodeObserver(AddBankCardByCodeActivity bankCardByCodeActivity) {
        this.activity = bankCardByCodeActivity;
    }

    /**
     * The countdown starts only when the reply is ok, has data, and its code passes the StringUtils.equals
     * check against "0". Any other reply leaves the button unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        BaseDataBindingActivity baseDataBindingActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if (baseLiveDataWrapper != null && baseLiveDataWrapper.isOk() && baseLiveDataWrapper.data != null && StringUtils.equals("0", ((BaseStringData) baseLiveDataWrapper.data).getCode())) {
            ((AddBankCardByCodeActivity) baseDataBindingActivity).mViewBinding.countDownText.startCountDown(120L);
        }
    }
}
