package app.worker

import android.app.Activity

import com.blankj.utilcode.util.AppUtils

import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.bean.WorkerAppVersionBean

import app.util.MessageDialogUtils

class AppVersionObserver(
    private val presenter: HomePresenter,
    private val activity: Activity
) : BaseObserver<WorkerAppVersionBean?>() {

    override fun onSuccess(bean: WorkerAppVersionBean?) {
        if (!presenter.isAttach || bean == null || null == bean.payload) {
            return
        }
        // Show the dialog only when the server versionCode is greater than AppUtils.getAppVersionCode(). The
        // message is modifyContent and versionName joined by "&".
        if (bean.payload.versionCode.compareTo(AppUtils.getAppVersionCode()) > 0) {
            MessageDialogUtils.getInstance().showMessage(bean.payload.modifyContent + "&" + bean.payload.versionName)
        }
    }
}
