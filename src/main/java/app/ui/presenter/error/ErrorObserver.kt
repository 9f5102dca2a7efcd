/*
 * Routes request errors to the presenter's view. Success results are ignored; a non-null error is
 * first handled by the base observer and then passed to showBeanError.
 */
package app.ui.presenter.error

import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.base.BaseObserver
import quaralix.esaipay.com.app.bean.BaseBean

class ErrorObserver(val presenter: ErrorPresenter) : BaseObserver<BaseBean>() {

    override fun onSuccess(baseBean: BaseBean?) {

    }

    override fun onError(error: BaseErrorBean?) {
        super.onError(error)
        if (error != null) {
            presenter.mView.showBeanError(error)
        }
    }
}
