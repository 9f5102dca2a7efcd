/*
 * Reads et_phone and stops with a prompt toast when it is empty. Otherwise it shows loading and
 * asks the presenter to send an SMS code.
 */
package app.login.register.presenter

import android.text.TextUtils
import android.view.View
import app.login.callback.LoginCaptchaPresenter
import app.util.OrderHelper
import app.util.CommonUtils
import kotlinx.android.synthetic.main.activity_register_new.*
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterNewActivity

class SendVerifyCodeClickListener(val activity: RegisterNewActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val phone = activity.et_phone?.text.toString()
        if (TextUtils.isEmpty(phone)) {
            OrderHelper.showToastApp("请输入手机号码")
            return
        } else {
            // The loading indicator is shown before the presenter call. mPresenter is cast to
            // LoginCaptchaPresenter, and a presenter of another type throws.
            CommonUtils.showLoadingWithDefaults(activity, null, false, 1)
            (activity.mPresenter as LoginCaptchaPresenter).sendSmsCode(phone)
        }
    }
}
