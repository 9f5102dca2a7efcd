/*
 * Handles the response to a voice-code request in the same way as the text-code path; only the
 * payload type, VoiceCaptchaBean, differs. On data with an OK status, it shows the message, starts
 * the countdown if present, and sets the get-code button's waiting state.
 */
package app.ui.contactphone

import android.view.View
import androidx.lifecycle.Observer
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.VoiceCaptchaBean
import quaralix.esaipay.com.app.ui.activity.phone.ModifyContactPhoneActivity
import app.binding.ModifyContactPhoneBinding
import app.util.ToastUtils

class VoiceCodeSentObserver<T>(val activity: ModifyContactPhoneActivity) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        val liveData = o as BaseLiveDataWrapper<*>
        // A missing payload leaves the button and the not-received row untouched.
        liveData.data ?: return

        if (liveData.isOk()) {
            ToastUtils.showToast(activity, (liveData.data as VoiceCaptchaBean).msg)

            activity.countDownTimer?.start()
            with(activity.mViewBinding as ModifyContactPhoneBinding) {
                tvGetCode.text = "60s后重新获取"
                tvGetCode.setBackgroundResource(2131231220)

                llNotReceive.visibility = View.GONE
            }
        }
    }
}
