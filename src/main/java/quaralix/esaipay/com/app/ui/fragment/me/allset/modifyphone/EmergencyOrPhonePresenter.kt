/*
 * Sends an update of personal details to the user API and reports the outcome to the attached
 * view. updatePersonalInfo turns the map into a JSON body, runs the request on an IO thread and
 * delivers callbacks on the main thread. Each callback first checks that the view is still
 * attached.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone

import com.pedaily.yc.ycdialoglib.toast.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseMvpPresenter
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.bean.UpdateEmergencyOrPhoneBean
import quaralix.esaipay.com.app.service.IUserApiService
import app.util.RetrofitManager as RetrofitUtils

class EmergencyOrPhonePresenter(view: EmergencyOrPhoneContract.View) : BaseMvpPresenter<EmergencyOrPhoneContract.View>(view),
    EmergencyOrPhoneContract.Presenter {

    override fun updatePersonalInfo(params: Map<String, Any>) {
        // The network call runs on Schedulers.io() and the callbacks arrive on the Android main
        // thread, so the view can be touched directly.
        RetrofitUtils.create(IUserApiService::class.java).updatePersonalInfo(RetrofitUtils.toJsonRequestBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<UpdateEmergencyOrPhoneBean>() {
                    override fun onSuccess(result: UpdateEmergencyOrPhoneBean?) {
                        if (!isAttach()) return
                        mView.onUpdatePersonalInfo(result)
                    }

                    // Completion also passes null to the view, so onUpdatePersonalInfo has to
                    // accept null even after it has already received a result.
                    override fun onComplete() {
                        super.onComplete()
                        if (!isAttach()) return
                        mView.onUpdatePersonalInfo(null)
                    }

                    override fun onError(errorBean: BaseErrorBean?) {
                        super.onError(errorBean)
                        if (!isAttach()) return
                        ToastUtils.showRoundRectToast(errorBean?.error)
                        mView.onUpdatePersonalInfo(null)
                    }
                })
    }

}
