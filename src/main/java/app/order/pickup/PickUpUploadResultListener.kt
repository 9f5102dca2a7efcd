/*
 * Collects upload results one at a time and submits the acceptance once every selected file has
 * returned. Each result with a non-empty first URL is added to the activity's pictureList with its
 * index. When the list reaches the local media count, it is sorted by index and then sent. For
 * checkType 1 it goes as a normal acceptance; for checkType 2 it goes as an unusual one with the
 * typed remark. PickUpConfirmListener clears pictureList and starts the uploads that feed this
 * observer.
 */
package app.order.pickup

import androidx.lifecycle.Observer
import app.vm.observer.PickUpGoodsObserver as NormalPickUpGoodsObserver
import app.vm.observer.PickUpGoodsAcceptanceObserver2 as UnusualPickUpGoodsObserver
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsAcceptanceRepository
import common.util.StringUtils
import app.util.CommonUtils.jsonBody
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.UploadBean
import quaralix.esaipay.com.app.bean.param.PictureListBean
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsAcceptanceActivity

/**
 * 上传结果监听
 */
class PickUpUploadResultListener<T>(
    private val activity: PickUpGoodsAcceptanceActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        t as BaseLiveDataWrapper<List<UploadBean>>
        // Only the first element of a result is used. A result with no data or an empty URL is
        // dropped, so the count never reaches the total and nothing is submitted.
        if (t.data != null && t.data!!.size > 0 && !StringUtils.isEmpty(t.data!![0].url)) {
            activity.pictureList.add(
                PictureListBean(t.data!![0].url, t.data!![0].index.toInt())
            )
            // 所有图片上传完成后按顺序提交
            if (activity.pictureList.size >= activity.getLocalMediaList().size) {
                // Uploads can finish out of order, for example indexes 2, 0, 1 for three files.
                // After the third result, size 3 reaches 3 and sorting restores 0, 1, 2.
                if (activity.pictureList.size > 1) {
                    activity.pictureList.sortWith(PictureIndexComparator<PictureListBean>())
                }
                // Any checkType other than 1 or 2 collects the pictures but submits nothing.
                when (activity.checkType) {
                    1 -> {
                        // A normal acceptance sends only pictureList, and its request is tied to
                        // pickUpGoodsInfo.
                        val mViewModel = activity.mViewModel
                        val params = HashMap<String, Any?>()
                        params["pictureList"] = activity.pictureList
                        val mRepository = mViewModel.mRepository as PickUpGoodsAcceptanceRepository
                        val liveData = mViewModel.pickUpGoodsInfo
                        val requestBody = jsonBody(params)
                        mRepository.rxjava(
                            liveData,
                            mRepository.apiService().postNormalPickUpGoods(activity.payOrderId, requestBody),
                            NormalPickUpGoodsObserver(mRepository, liveData)
                        )
                    }
                    2 -> {
                        val mViewModel = activity.mViewModel
                        // An unusual acceptance reads the remark straight from the search input
                        // field, leaves it out when empty, and ties its request to
                        // pickUpGoodsStatus.
                        val remark = activity.mViewBinding.searchInput.text.toString()
                        val params = HashMap<String, Any?>()
                        if (!StringUtils.isEmpty(remark)) {
                            params["remark"] = remark
                        }
                        params["pictureList"] = activity.pictureList
                        val mRepository = mViewModel.mRepository as PickUpGoodsAcceptanceRepository
                        val liveData = mViewModel.pickUpGoodsStatus
                        val requestBody = jsonBody(params)
                        mRepository.rxjava(
                            liveData,
                            mRepository.apiService().postUnusualPickUpGoods(activity.payOrderId, requestBody),
                            UnusualPickUpGoodsObserver(mRepository, liveData)
                        )
                    }
                }
            }
        }
    }

}
