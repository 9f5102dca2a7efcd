package app.order.pickup

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.OrderExpressMerchantPhoneBean
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity
import app.binding.PickUpGoodsResultBinding

class PhoneNumberObserver<T>(private val activity: PickUpGoodsResultActivity) : Observer<T> {
    override fun onChanged(result: T?) {
        val tRes = result as BaseLiveDataWrapper<T>?
        if (tRes?.data == null || (tRes.data as OrderExpressMerchantPhoneBean).payload == null) {
            return
        }
        // Uses the first entry that fails StringUtils.isTrimEmpty and contains no "*". If no entry qualifies,
        // orderPhone and tvPhoneNumber keep their earlier values.
        if (!(tRes.data as OrderExpressMerchantPhoneBean).payload.isEmpty()) {
            // show the first unmasked phone number
            for (phone in (tRes.data as OrderExpressMerchantPhoneBean).payload) {
                if (!StringUtils.isTrimEmpty(phone)) {
                    if (!phone.contains("*")) {
                        activity.orderPhone = phone
                        (activity.mViewBinding as PickUpGoodsResultBinding).tvPhoneNumber.setText(activity.orderPhone)
                        // Stops at the first match, so later numbers never overwrite it.
                        break
                    }
                }
            }
        }
    }
}
