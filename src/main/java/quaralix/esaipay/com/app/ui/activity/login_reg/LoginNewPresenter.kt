/*
 * Turns login-screen actions into account API calls and hands each result to the attached view.
 * Every method creates the service through RetrofitManager, runs the request on the io scheduler
 * and delivers callbacks on the Android main thread. Sending the verify code, login and identity
 * completion share one shape: the bean goes to the view on success, and null is sent on completion
 * or error. The voice captcha flow uses separate view callbacks for success, completion and error.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg

import com.pedaily.yc.ycdialoglib.toast.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseMvpPresenter
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.bean.LoginBean
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean
import quaralix.esaipay.com.app.bean.VoiceCaptchaBean
import quaralix.esaipay.com.app.service.IAccountApiService
import app.util.RetrofitManager as RetrofitUtils

/**
 * Holds the view via BaseMvpPresenter, and every view call goes through its mView field.
 */
class LoginNewPresenter(view: LoginNewContract.View) : BaseMvpPresenter<LoginNewContract.View>(view), LoginNewContract.Presenter {
    override fun sendVerifyCode(phone: String) {
        // subscribeOn(Schedulers.io()) still moves the upstream request to the io scheduler even
        // though it comes after observeOn, while observeOn keeps these callbacks on the main
        // thread.
        RetrofitUtils.create(IAccountApiService::class.java).sendVerifyCodeByRx(phone).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : BaseObserver<SendVerifyCodeBean>() {
            override fun onSuccess(t: SendVerifyCodeBean) {
                // A response can arrive after the screen detaches, so each callback checks
                // isAttach() before touching mView.
                if (!isAttach()) {
                    return
                }
                mView.onSendVerifyCode(t)
            }

            override fun onComplete() {
                // super.onComplete() runs before the attachment check, so the base observer's
                // handling happens even for a detached view.
                super.onComplete()
                if (!isAttach()) {
                    return
                }
                // onSendVerifyCode must accept null, since completion and error both report null
                // rather than a bean.
                mView.onSendVerifyCode(null)
            }

            override fun onError(baseErrorBean: BaseErrorBean?) {
                super.onError(baseErrorBean)
                if (!isAttach()) {
                    return
                }
                // baseErrorBean is nullable, so the toast may get a null message.
                ToastUtils.showRoundRectToast(baseErrorBean?.error)
                mView.onSendVerifyCode(null)
            }
        })
    }

    override fun sendVoiceCaptcha(phone: String) {
        // Attachment is checked only once, before subscribing; the callbacks below call mView with
        // no further check.
        if (!isAttach()) {
            return
        }
        RetrofitUtils.create(IAccountApiService::class.java).sendVoiceCaptchaByRx(phone).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : BaseObserver<VoiceCaptchaBean>() {
            override fun onSuccess(t: VoiceCaptchaBean) {
                mView.sendVoiceCaptchaSuccess()
            }

            override fun onComplete() {
                mView.sendVoiceCaptchaComplete()
            }

            override fun onError(baseErrorBean: BaseErrorBean?) {
                // The error text goes to the view here rather than to a toast, unlike the other
                // flows.
                mView.sendVoiceCaptchaError(baseErrorBean?.error)
            }
        })
    }

    override fun login(params: Map<String, *>) {
        // params is serialized into a JSON request body, so its values must be convertible by
        // toJsonRequestBody.
        RetrofitUtils.create(IAccountApiService::class.java).loginByRx(RetrofitUtils.toJsonRequestBody(params)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : BaseObserver<LoginBean>() {
            override fun onSuccess(t: LoginBean) {
                if (!isAttach()) {
                    return
                }
                mView.onLogin(t)
            }

            override fun onComplete() {
                super.onComplete()
                if (!isAttach()) {
                    return
                }
                mView.onLogin(null)
            }

            override fun onError(baseErrorBean: BaseErrorBean?) {
                super.onError(baseErrorBean)
                if (!isAttach()) {
                    return
                }
                ToastUtils.showRoundRectToast(baseErrorBean?.error)
                mView.onLogin(null)
            }
        })
    }

    override fun identityComplete(params: Map<String, *>) {
        // Identity completion returns a LoginBean, the same response type as login.
        RetrofitUtils.create(IAccountApiService::class.java).identityCompleteByRx(RetrofitUtils.toJsonRequestBody(params)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : BaseObserver<LoginBean>() {
            override fun onSuccess(t: LoginBean) {
                if (!isAttach()) {
                    return
                }
                mView.onIdentityComplete(t)
            }

            override fun onComplete() {
                super.onComplete()
                if (!isAttach()) {
                    return
                }
                mView.onIdentityComplete(null)
            }

            override fun onError(baseErrorBean: BaseErrorBean?) {
                super.onError(baseErrorBean)
                if (!isAttach()) {
                    return
                }
                ToastUtils.showRoundRectToast(baseErrorBean?.error)
                mView.onIdentityComplete(null)
            }
        })
    }
}
