/*
 * Sends account requests through the IAccountApiService that RetrofitManager creates, and reports
 * the results to a LoginCallbackView. Each of the four methods builds the service, runs the call
 * on the io scheduler and delivers callbacks on the Android main thread. Every callback checks
 * isAttach() before it touches mView, so a view that has detached gets nothing. Success values are
 * cast to the expected bean before they are passed on. Errors go to a toast of bean?.error, except
 * in the voice captcha path, which uses showCodeError.
 */
package app.login.callback

import app.util.OrderHelper
import app.util.RetrofitManager
import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseMvpPresenter
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.bean.LoginBean
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean
import quaralix.esaipay.com.app.bean.VoiceCaptchaBean
import quaralix.esaipay.com.app.service.IAccountApiService
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginPresenter2(view: LoginCallbackView) : BaseMvpPresenter<LoginCallbackView>(view), LoginCaptchaPresenter {

    /**
     * Requests an SMS code for phone. Success passes the bean to onVerifyCodeSent, and an error
     * passes null to the same callback, so the view tells the two outcomes apart by null.
     */
    override fun sendSmsCode(phone : String) {
        RetrofitManager.createService(IAccountApiService::class.java)
                .sendVerifyCodeByRx(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onComplete() {
                        super.onComplete()
                        if (!isAttach()) return
                    }

                    override fun onError(bean: BaseErrorBean?) {
                        super.onError(bean)
                        if (!isAttach()) return
                        OrderHelper.showToastApp(bean?.error)
                        mView.onVerifyCodeSent(null)
                    }

                    override fun onSuccess(obj: Any?) {
                        // A null result passes this nullable cast, but a non-null value of another
                        // type throws ClassCastException before the attach check runs.
                        val bean = obj as SendVerifyCodeBean?
                        if (!isAttach()) return
                        mView.onVerifyCodeSent(bean)
                    }
                })
    }

    /**
     * Posts params as a JSON body through loginByRx. onSuccess, onComplete and the general error
     * branch all report through onRegisterFailed, and only onSuccess passes a bean.
     */
    override fun register(params: Map<String, Any>) {
        RetrofitManager.createService(IAccountApiService::class.java)
                .loginByRx(RetrofitManager.toJsonRequestBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onComplete() {
                        super.onComplete()
                        if (!isAttach()) return
                        mView.onRegisterFailed(null)
                    }

                    override fun onError(bean: BaseErrorBean?) {
                        super.onError(bean)
                        if (!isAttach()) return
                        // The literal is compared first, so a null bean gives false and bean!!
                        // below cannot fail. That code's msg goes to showPhoneError instead of a
                        // toast.
                        if ("1506" == bean?.code) {
                            mView.showPhoneError(bean!!.msg)
                        } else {
                            OrderHelper.showToastApp(bean?.error)
                            mView.onRegisterFailed(null)
                        }
                    }

                    override fun onSuccess(obj: Any?) {
                        val bean = obj as LoginBean?
                        if (!isAttach()) return
                        mView.onRegisterFailed(bean)
                    }
                })
    }

    /**
     * Sends params through identityCompleteByRx. Success, completion and error all call
     * onLoginSuccess, and only onSuccess passes the LoginBean while the others pass null.
     */
    override fun login(params: Map<String, Any>) {
        RetrofitManager.createService(IAccountApiService::class.java)
                .identityCompleteByRx(RetrofitManager.toJsonRequestBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onComplete() {
                        super.onComplete()
                        if (!isAttach()) return
                        mView.onLoginSuccess(null)
                    }

                    override fun onError(bean: BaseErrorBean?) {
                        super.onError(bean)
                        if (!isAttach()) return
                        OrderHelper.showToastApp(bean?.error)
                        mView.onLoginSuccess(null)
                    }

                    override fun onSuccess(obj: Any?) {
                        val bean = obj as LoginBean?
                        if (!isAttach()) return
                        mView.onLoginSuccess(bean)
                    }
                })
    }

    /**
     * Unlike the other three methods, these callbacks make no BaseObserver super calls. The view
     * hears back through onLoginStart, showCodeError and onRegisterSuccess.
     */
    override fun sendVoiceCaptcha(phone: String) {
        // The view is checked here, before the request, and again in each callback below.
        if (!isAttach()) return
        RetrofitManager.createService(IAccountApiService::class.java)
                .sendVoiceCaptchaByRx(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onComplete() {
                        if (!isAttach()) return
                        mView.onLoginStart()
                    }

                    override fun onError(bean: BaseErrorBean?) {
                        if (!isAttach()) return
                        mView.showCodeError(bean?.error)
                    }

                    override fun onSuccess(obj: Any?) {
                        val bean = obj as VoiceCaptchaBean?
                        if (!isAttach()) return
                        mView.onRegisterSuccess()
                    }
                })
    }
}
