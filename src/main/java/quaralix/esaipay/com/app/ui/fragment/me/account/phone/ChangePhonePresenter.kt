/*
 * Runs the network calls of the phone-change flow (sending a verification code, checking an SMS
 * code and submitting the change) and reports each result to the view. Every request is built from
 * IAccountApiService, runs on the io scheduler and delivers on the main thread. Every callback
 * checks isAttach first, so nothing reaches a detached view. Besides data on success, the view
 * also gets null from onComplete and from onError, so its handlers must accept null.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.phone

import com.pedaily.yc.ycdialoglib.toast.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseMvpPresenter
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean
import quaralix.esaipay.com.app.service.IAccountApiService
import app.util.RetrofitManager as RetrofitUtils

class ChangePhonePresenter(view: ChangePhoneContract.View) : BaseMvpPresenter<ChangePhoneContract.View>(view), ChangePhoneContract.Presenter {

    override fun sendVerifyCode(phone: String) {
        // The position of subscribeOn in the chain does not matter, so the request still runs on
        // io while observeOn delivers callbacks on the main thread.
        RetrofitUtils.create(IAccountApiService::class.java)
        .sendVerifyCodeByRx(phone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(object: BaseObserver<SendVerifyCodeBean>(){
            override fun onSuccess(data: SendVerifyCodeBean?) {
                if(!isAttach()) return
                mView.onSendVerifyCode(data)
            }

            override fun onComplete() {
                // super runs before the isAttach check, so BaseObserver's own completion handling
                // happens even when the view has gone. The null that follows is the same value
                // onError sends.
                super.onComplete()
                if(!isAttach()) return
                mView.onSendVerifyCode(null)
            }

            override fun onError(baseErrorBean: BaseErrorBean?) {
                super.onError(baseErrorBean)
                if(!isAttach()) return
                // The toast shows the server's error text before the view is told, and the view
                // itself receives only null.
                ToastUtils.showRoundRectToast(baseErrorBean?.error)
                mView.onSendVerifyCode(null)
            }
        })
    }

    /**
     * The params map is sent as one JSON request body built by toJsonRequestBody, not as separate
     * arguments.
     */
    override fun changePhone(params: Map<String, Any>) {
        RetrofitUtils.create(IAccountApiService::class.java)
        .changePhone(RetrofitUtils.toJsonRequestBody(params))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(object: BaseObserver<SendVerifyCodeBean>(){
            override fun onSuccess(data: SendVerifyCodeBean?) {
                if(!isAttach()) return
                // Success is marked by the code "0" with no message. onError passes the server's
                // errorCode and error instead, so the view branches on that code.
                mView.onChangePhone(data, "0", null)
            }

            override fun onComplete() {
                super.onComplete()
                if(!isAttach()) return
                mView.onChangePhone(null, "0", null)
            }

            override fun onError(baseErrorBean: BaseErrorBean?) {
                super.onError(baseErrorBean)
                if(!isAttach()) return
                mView.onChangePhone(null, baseErrorBean?.errorCode, baseErrorBean?.error)
            }
        })
    }

    override fun verifySmsCaptcha(phone: String, verifyCode: String) {
        RetrofitUtils.create(IAccountApiService::class.java)
            .verifySmsCaptcha(phone, verifyCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object: BaseObserver<VerifyOldPhoneBean>(){
                override fun onSuccess(data: VerifyOldPhoneBean?) {
                    if(!isAttach()) return
                    mView.onVerifySmsCaptcha(data)
                }

                override fun onComplete() {
                    super.onComplete()
                    if(!isAttach()) return
                    mView.onVerifySmsCaptcha(null)
                }

                override fun onError(baseErrorBean: BaseErrorBean?) {
                    super.onError(baseErrorBean)
                    if(!isAttach()) return
                    // Unlike sendVerifyCode, a failed check shows no toast here, and the view
                    // receives only null.
                    mView.onVerifySmsCaptcha(null)
                }
            })
    }
}
