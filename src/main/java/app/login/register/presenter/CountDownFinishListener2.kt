/*
 * When a CountDownTextView countdown finishes, this turns tv_count_down back into a resend control
 * with the enabled background and main color. It also shows tv_send_voice_captcha.
 */
package app.login.register.presenter

import android.view.View
import kotlinx.android.synthetic.main.activity_register_new.*
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterNewActivity
import quaralix.esaipay.com.app.util.CountDownTextView

class CountDownFinishListener2(val activity: RegisterNewActivity) : CountDownTextView.OnCountDownFinishListener {

    override fun onFinish() {
        // Because of the safe calls, each tv_count_down update does nothing if the synthetic view
        // lookup returns null.
        activity.tv_count_down?.text =
                activity.resources.getString(R.string.tv_resend)
        activity.tv_count_down?.setBackgroundResource(R.drawable.cd_bg_enable_selector)
        activity.tv_count_down?.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_main))
        activity.tv_send_voice_captcha.visibility = View.VISIBLE
    }

}
