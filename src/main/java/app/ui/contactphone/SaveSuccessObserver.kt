/*
 * Handles the result of saving a contact phone. When the wrapper reports OK, it shows a success
 * toast; dismissing that toast runs SaveDismissListener, which finishes the activity.
 */
package app.ui.contactphone

import androidx.lifecycle.Observer
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.ui.activity.phone.ModifyContactPhoneActivity
import app.util.OrderHelper

class SaveSuccessObserver<T>(val activity: ModifyContactPhoneActivity) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val liveData = o as BaseLiveDataWrapper<*>

        if (liveData.isOk()) {
            OrderHelper.showToastWithCallback(activity, "保存成功", SaveDismissListener(this))
        }
    }

}
