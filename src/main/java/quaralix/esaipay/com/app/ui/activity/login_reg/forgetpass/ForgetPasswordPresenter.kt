/*
 * Sends the reset screen's two network requests, a verification code request and a password reset,
 * and reports each result to the view. Each request is subscribed on the io scheduler with results
 * observed on the main thread, and every callback checks isAttach before touching the view.
 * Success passes the response bean, while completion and errors pass null. That lets the view
 * always dismiss its waiting dialog but act only on real results.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.forgetpass

import android.text.TextUtils
import com.pedaily.yc.ycdialoglib.toast.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseMvpPresenter
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.bean.ResetPasswordBean
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean
import quaralix.esaipay.com.app.service.IAccountApiService
import app.util.RetrofitManager as RetrofitUtils

/**
 * 忘记密码、修改密码Presenter
 */
class ForgetPasswordPresenter(view: ForgetPasswordContract.View) :
        BaseMvpPresenter<ForgetPasswordContract.View>(view), ForgetPasswordContract.Presenter {
    /**
     * Requests a code with the registered-user check turned on. The error handling below reports
     * code 1000 with a fixed message saying the number is not registered.
     */
    override fun sendVerifyCode(phone: String) {
        // 第二个参数使用接口默认值
        RetrofitUtils.create(IAccountApiService::class.java)
                .sendVerifyCodeByRx(phone, isCheckIsRegisterUser = true)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<SendVerifyCodeBean>() {
                    override fun onSuccess(responseData: SendVerifyCodeBean) {
                        if (!isAttach()) return
                        mView.onSendVerifyCode(responseData)
                    }

                    // Passes null so the view dismisses its waiting dialog; onSendVerifyCode
                    // returns right after that on null.
                    override fun onComplete() {
                        super.onComplete()
                        if (!isAttach()) return
                        mView.onSendVerifyCode(null)
                    }

                    override fun onError(error: BaseErrorBean?) {
                        super.onError(error)
                        if (!isAttach()) return
                        // Code 1000 gets the fixed not-registered message; any other error shows
                        // the server's own error text, which may be null.
                        if (TextUtils.equals("1000", error?.code)) {
                            ToastUtils.showRoundRectToast("该手机号未注册")
                        } else {
                            ToastUtils.showRoundRectToast(error?.error)
                        }
                        mView.onSendVerifyCode(null)
                    }
                })
    }

    /**
     * params becomes a JSON request body; the activity fills it with phoneNumber, newPassword and
     * verifyCode.
     */
    override fun resetPassword(params: Map<String, Any>) {
        RetrofitUtils.create(IAccountApiService::class.java)
                .resetPassword(RetrofitUtils.toJsonRequestBody(params))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<ResetPasswordBean>() {
                    override fun onSuccess(responseData: ResetPasswordBean) {
                        if (!isAttach()) return
                        mView.onResetPassword(responseData)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        if (!isAttach()) return
                        // Passes null so the dialog is dismissed; onResetPassword ignores the null
                        // otherwise.
                        mView.onResetPassword(null)
                    }

                    override fun onError(error: BaseErrorBean?) {
                        super.onError(error)
                        if (!isAttach()) return
                        // Shows the server's error text and passes null, so the screen stays open
                        // for another try.
                        ToastUtils.showRoundRectToast(error?.error)
                        mView.onResetPassword(null)
                    }
                })
    }
}
