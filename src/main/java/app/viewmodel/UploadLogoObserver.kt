/*
 * When an upload result is ok, takes the URL of the first uploaded file and stores it as the front
 * or back logo in the view model's protocol data. It then sets the same wrapper back as the live
 * data's value.
 */
package app.viewmodel

import androidx.lifecycle.Observer
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.UploadFileBean
import quaralix.esaipay.com.app.vo.AutoWithdrawProtocolVO

class UploadLogoObserver<T>(private val viewModel: AutoWithdrawViewModel) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        if ((t as BaseLiveDataWrapper<*>).isOk()) {
            val vo = viewModel.autoWithdrawProtocolLiveData.value
            vo?.let {
                // For example, logoSide 1 or -1 both write backLogo.
                if (viewModel.logoSide == 0) {
                    it.data.frontLogo = ((t.data as List<*>)[0] as UploadFileBean).url
                } else {
                    it.data.backLogo = ((t.data as List<*>)[0] as UploadFileBean).url
                }
                viewModel.autoWithdrawProtocolLiveData.value = it
            }
        }
    }
}
