/*
 * Renders a pickup result on PickUpGoodsResultActivity from an OrderExpressPickBean response. The
 * picture URLs are copied into activity.pictureUrls first, and both branches load only the first
 * URL into an image view. For a "Bad" result it also starts a merchant contact request through the
 * view model's repository. That request's result goes to viewModel.merchantPhone through
 * PickUpGoodsResultMerchantPhoneObserver. The same branch also fills activity.pictures and
 * activity.remark. The activity's justSubmitted and payOrderId are read here, so they must be set
 * before a result arrives.
 */
package app.order.pickup

import android.view.View
import app.binding.PickUpGoodsResultBinding
import app.util.ToastUtils
import app.vm.observer.PickUpGoodsResultMerchantPhoneObserver
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.OrderExpressPickBean
import quaralix.esaipay.com.app.bean.param.PictureListBean
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsResultRepository

/**
 * Fills activity.pictureUrls from the result, then shows the normal layout when StringUtils.equals matches
 * "Good" or the abnormal layout when it matches "Bad". If neither matches, no layout visibility is
 * changed.
 */
class PickUpResultObserver<T>(private val activity: PickUpGoodsResultActivity) : Observer<T> {
    override fun onChanged(result: T?) {
        val tRes = result as BaseLiveDataWrapper<T>?
        if (tRes?.data == null || (tRes.data as OrderExpressPickBean).data == null) {
            // A null wrapper, body or data leaves pictureUrls and every view as they were.
            return
        }
        var pictures: MutableList<OrderExpressPickBean.Data.CompletionPictureListBean>
        // Clearing before the copy means that a response with no pictures leaves pictureUrls empty
        // rather than holding an earlier response's URLs. This keeps the isEmpty checks below
        // accurate.
        activity.pictureUrls.clear()
        if (!(tRes.data as OrderExpressPickBean).data.pictureList.isEmpty()) {
            pictures = (tRes.data as OrderExpressPickBean).data.pictureList
            for (i in pictures.indices) activity.pictureUrls.add(pictures[i].url)
        }
        val result1 = (tRes.data as OrderExpressPickBean).data
        // StringUtils.equals compares exactly, so a goodsCondition of "good" or null does not take
        // this branch.
        if (StringUtils.equals("Good", result1.goodsCondition)) {
            (activity.mViewBinding as PickUpGoodsResultBinding).llNormal.setVisibility(View.VISIBLE)
            (activity.mViewBinding as PickUpGoodsResultBinding).llAbnormal.setVisibility(View.GONE)
            // Only the first URL is shown. For example, three pictures still load just
            // pictureUrls[0] into secondImage.
            if (!activity.pictureUrls.isEmpty()) {
                //正常取货
                Glide.with(activity).load(activity.pictureUrls[0]).placeholder(2131624145).into((activity.mViewBinding as PickUpGoodsResultBinding).secondImage)
            }
            // Only a justSubmitted of true shows the back button and the success toast. Any other
            // value hides the button.
            if (activity.justSubmitted == true) {
                (activity.mViewBinding as PickUpGoodsResultBinding).tvBottomBack.setVisibility(View.VISIBLE)
                ToastUtils.showToast(activity, "提货成功")
            } else {
                (activity.mViewBinding as PickUpGoodsResultBinding).tvBottomBack.setVisibility(View.GONE)
            }
        } else {
            val result2 = (tRes.data as OrderExpressPickBean).data
            if (StringUtils.equals("Bad", result2.goodsCondition)) {
                // request the merchant's contact phone
                val viewModel = activity.mViewModel
                val repository = viewModel.mRepository as PickUpGoodsResultRepository
                val merchantPhoneLiveData = viewModel.merchantPhone
                // The contact request is started before the abnormal layout is shown. Its result
                // is delivered to merchantPhoneLiveData by the observer passed here, not returned
                // to this method.
                repository.rxjava(
                    merchantPhoneLiveData,
                    repository.apiService().getMerchantContactInfo(activity.payOrderId),
                    PickUpGoodsResultMerchantPhoneObserver(repository, merchantPhoneLiveData)
                )
                (activity.mViewBinding as PickUpGoodsResultBinding).llNormal.setVisibility(View.GONE)
                (activity.mViewBinding as PickUpGoodsResultBinding).llAbnormal.setVisibility(View.VISIBLE)
                if (!activity.pictureUrls.isEmpty()) {
                    Glide.with(activity).load(activity.pictureUrls[0]).placeholder(2131624145).into((activity.mViewBinding as PickUpGoodsResultBinding).firstImage)
                    // pictures is rebuilt from pictureUrls only when at least one URL exists. With
                    // no URLs, it keeps its previous contents.
                    activity.pictures.clear()
                    for (pictureUrl in activity.pictureUrls) {
                        activity.pictures.add(PictureListBean(pictureUrl))
                    }
                }
                // The top area and bottom buttons show only when both pickedUpAt and
                // cancelPickedUpAt pass StringUtils.isTrimEmpty. If either fails, both are hidden.
                if (StringUtils.isTrimEmpty((tRes.data as OrderExpressPickBean).data.pickedUpAt)
                    && StringUtils.isTrimEmpty((tRes.data as OrderExpressPickBean).data.cancelPickedUpAt)
                ) {
                    (activity.mViewBinding as PickUpGoodsResultBinding).llAbnormalTop.setVisibility(View.VISIBLE)
                    (activity.mViewBinding as PickUpGoodsResultBinding).llBottomButton.setVisibility(View.VISIBLE)
                } else {
                    (activity.mViewBinding as PickUpGoodsResultBinding).llAbnormalTop.setVisibility(View.GONE)
                    (activity.mViewBinding as PickUpGoodsResultBinding).llBottomButton.setVisibility(View.GONE)
                }
                // A blank remark hides the reason row and leaves activity.remark unchanged.
                // Otherwise the remark is shown and stored on the activity.
                if (StringUtils.isTrimEmpty((tRes.data as OrderExpressPickBean).data.remark)) {
                    (activity.mViewBinding as PickUpGoodsResultBinding).llReason.setVisibility(View.GONE)
                } else {
                    (activity.mViewBinding as PickUpGoodsResultBinding).llReason.setVisibility(View.VISIBLE)
                    (activity.mViewBinding as PickUpGoodsResultBinding).tvReason.setText((tRes.data as OrderExpressPickBean).data.remark)
                    activity.remark = (tRes.data as OrderExpressPickBean).data.remark
                }
            }
        }
    }


}
