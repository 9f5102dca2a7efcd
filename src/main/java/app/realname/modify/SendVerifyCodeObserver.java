/*
 * Handles the send-verify-code response on VerifyIdentityActivity. When the SendVerifyCodeBean
 * reports success, it shows the server message as a toast, restyles tvSendCode and starts the
 * activity's countdown timer. Failures and wrappers that are not ok produce no message.
 */
package app.realname.modify;

import android.os.CountDownTimer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.ui.activity.real_name.VerifyIdentityActivity;

import app.binding.VerifyIdentityBinding;
import app.util.OrderHelper;

public final class SendVerifyCodeObserver implements androidx.lifecycle.Observer {
    public final VerifyIdentityActivity activity;

    @Override
    public final void onChanged(Object object) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) object;
        if (wrapper != null && wrapper.isOk()) {
            Object data = wrapper.data;
            if (data != null && ((SendVerifyCodeBean) data).isSuccess()) {
                OrderHelper.showToast(activity, ((SendVerifyCodeBean) wrapper.data).getMsg(), 0);
                // The background and text colour are changed from resource ids before the timer
                // starts, and nothing here changes them back.
                activity.mViewBinding.tvSendCode.setBackgroundResource(2131231353);
                activity.mViewBinding.tvSendCode.setTextColor(androidx.core.content.ContextCompat.getColor(activity, 2131099890));
                // The timer is read from the activity at this point. A null timer only skips the
                // countdown; the restyling above still applies.
                CountDownTimer countDownTimer = activity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        }
    }

    public SendVerifyCodeObserver(VerifyIdentityActivity verifyIdentityActivity) {
        this.activity = verifyIdentityActivity;
    }
}
