/*
 * Declares WeChat Pay and Alipay entry points, each reporting its result through an optional
 * callback.
 */
package quaralix.esaipay.com.app.pay

import android.app.Activity
import quaralix.esaipay.com.app.bean.ThirdPayBean

interface IThirdPayService {
    fun wechatPay(activity: Activity, bean: ThirdPayBean?, callback: ((type: Int?, retCode: Int?, error: String?) -> Boolean)?)

    fun aliPay(activity: Activity, orderInfo: String?, callback: ((type: Int?, retCode: Int?, error: String?) -> Boolean)?)
}
