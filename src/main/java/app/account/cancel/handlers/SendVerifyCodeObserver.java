/*
 * Reacts to the send-verification-code response for CancelAccount3Activity. Only when the wrapper
 * reports ok and the bean reports success does it restyle sendCodeText with a new background and
 * text colour, then start the activity's countdown timer.
 */
package app.account.cancel.handlers;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount3Activity;

public final class SendVerifyCodeObserver implements Observer {

    public final CancelAccount3Activity activity;

    public SendVerifyCodeObserver(CancelAccount3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseLiveDataWrapper<SendVerifyCodeBean> wrapper = (BaseLiveDataWrapper<SendVerifyCodeBean>) value;
        if (wrapper != null && wrapper.isOk()) {
            if (wrapper.data != null && wrapper.data.isSuccess()) {
                activity.mViewBinding.sendCodeText.setBackgroundResource(2131231353);
                activity.mViewBinding.sendCodeText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, 2131099890));
                CountDownTimer timer = activity.countDownTimer;
                // If the activity has no countDownTimer, the button is still restyled but no
                // countdown runs.
                if (timer != null) {
                    timer.start();
                }
            }
        }
    }
}
