/*
 * Handles the reply to the add-card request on the code-entry screen. On success it opens
 * BindingBankCardStatusActivity with boolean_isPostSuccess set to true. It then finishes
 * AddBankCardActivity, BindingBankCardActivity and AddBankCardByCodeActivity, which removes the
 * bind flow from the back stack. The status screen is launched from the code-entry activity before
 * that activity is finished.
 */
package app.wallet.bankcard.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardByCodeActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;

/**
 * 添加银行卡成功
 */
public final class AddCardSuccessObserver implements Observer {
    public final AddBankCardByCodeActivity activity;

    public AddCardSuccessObserver(AddBankCardByCodeActivity bankCardByCodeActivity) {
        this.activity = bankCardByCodeActivity;
    }

    /**
     * Acts only on an ok reply with data whose code passes the StringUtils.equals check against "0". Any other
     * reply is ignored.
     */
    @Override
    public final void onChanged(Object obj) {
        // A null value passes this cast and is caught by the null check below; any value that is
        // not a wrapper throws ClassCastException.
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if(baseLiveDataWrapper != null && baseLiveDataWrapper.isOk()) {
            if (baseLiveDataWrapper.data != null && StringUtils.equals("0", ((BaseBooleanData) baseLiveDataWrapper.data).getCode())) {
                Intent intent = new Intent(activity, BindingBankCardStatusActivity.class);
                intent.putExtra("boolean_isPostSuccess", true);
                activity.startActivity(intent);
                // One try covers all three finishes, so an exception is logged under tag TG
                // instead of crashing, but it also skips every finish after the one that threw.
                try {
                    ActivityUtils.finishActivity(AddBankCardActivity.class);
                    ActivityUtils.finishActivity(BindingBankCardActivity.class);
                    ActivityUtils.finishActivity(AddBankCardByCodeActivity.class);
                } catch(Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("initLiveData: "), "TG");
                }
            }
        }
    }
}
