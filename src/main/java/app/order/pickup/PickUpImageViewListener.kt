/*
 * Observes the sample-picture lookup and, when the result holds at least one image, opens
 * FixImgActivity with the image URLs.
 */
package app.order.pickup

import android.content.Intent
import androidx.lifecycle.Observer
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.SamplePicturesBean
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsAcceptanceActivity
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity

/**
 * 查看样例图
 */
class PickUpImageViewListener<T>(
    private val activity: PickUpGoodsAcceptanceActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast checks only the wrapper class; the payload's element type is not checked at
        // runtime.
        t as BaseLiveDataWrapper<SamplePicturesBean>

        // 跳转到样例图片界面
        if (t.data != null && t.data!!.payload != null && t.data!!.payload!!.imgList != null && t.data!!.payload!!.imgList!!.size > 0) {

            // Reached only when data, payload and imgList are all non-null and the list is
            // non-empty. Otherwise nothing opens.
            val list =  t.data!!.payload!!.imgList!!.map {
                it.url
            }
            activity.startActivity(Intent(activity, FixImgActivity::class.java).apply {
                putStringArrayListExtra("图片地址", ArrayList(list))
            })
        }
    }
}
