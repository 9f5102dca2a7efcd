/*
 * Shows a pickup acceptance screen for one pay order and lets the user call the ordering party or
 * open its pictures. initView reads the intent extras and registers observers on four view-model
 * live data fields. It then starts a repository request for the pickup result, and
 * PickUpGoodsResultPickObserver delivers that result into pickUpExpress. The layout triggers
 * actions through the ActionHandler bound in onBoundViewModel. Those actions read orderPhone and
 * pictureUrls from the activity.
 */
package quaralix.esaipay.com.app.ui.activity.delivery

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.blankj.utilcode.util.StringUtils

import java.util.ArrayList
import java.util.Arrays

import app.util.CommonUtils

import app.ui.dialog.common.ContentDialog as CommonDialog

import app.order.pickup.PhoneNumberObserver
import app.order.pickup.PickUpResultObserver

import app.vm.observer.PickUpGoodsResultPickObserver

import app.viewmodel.PickUpGoodsResultViewModel

import app.binding.PickUpGoodsResultBinding

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.OrderExpressPickBean
import quaralix.esaipay.com.app.bean.param.PictureListBean
import quaralix.esaipay.com.app.service.IOrderApiService
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsResultRepository

/**
 * 提货验收页面
 */
class PickUpGoodsResultActivity : BaseDataBindingActivity<PickUpGoodsResultViewModel, PickUpGoodsResultBinding>() {

    /**
     * Holds the pay_order_id extra, which stays null if the intent lacks it; that null is still
     * passed to the request.
     */
    @JvmField var payOrderId: String? = ""
    var hasResult = false
    var justSubmitted: Boolean? = false
    /**
     * Read by callOrderer; while it is blank, tapping call does nothing.
     */
    var orderPhone = ""

    var remark = ""
    /**
     * Read by viewPictures and handed to the image screen as-is.
     */
    val pictureUrls = ArrayList<String>()
    var pictures = ArrayList<PictureListBean>()

    override fun getLayoutId() = R.layout.activity_pick_up_goods_result

    override fun initView(savedInstanceState: Bundle?) {

        setToolBar(mViewBinding.toolbar.toolbar)
        mViewBinding.toolbar.titleView.text = "提货验收"

        payOrderId = intent.getStringExtra("pay_order_id")
        // A missing extra yields false, so only an explicit true marks the order as just
        // submitted.
        justSubmitted = intent.getBooleanExtra("is_just_submitted", false)
        mViewModel.pickUpExpress.observe(this, PickUpResultObserver(this))
        mViewModel.merchantPhone.observe(this, PhoneNumberObserver(this))
        mViewModel.pickUpGoodsPrimary.observe(this, IndexedObserver(0, this))
        mViewModel.cancelResult.observe(this, IndexedObserver(1, this))
        /** 获取提货验收详情 */
        val repository = mViewModel.mRepository as PickUpGoodsResultRepository
        // The same live data is passed both as the request target and to the result observer.
        val pickUpExpress: BaseLiveData<BaseLiveDataWrapper<OrderExpressPickBean>> = mViewModel.pickUpExpress
        repository.rxjava(
            pickUpExpress,
            (repository.apiService() as IOrderApiService).getPickUpGoodsResult(payOrderId),
            PickUpGoodsResultPickObserver(repository, pickUpExpress)
        )
    }

    inner class ActionHandler {
        val activity: PickUpGoodsResultActivity get() = this@PickUpGoodsResultActivity

        fun callOrderer() {
            // isTrimEmpty treats whitespace as empty, so a number like "  " shows no dialog.
            if (!StringUtils.isTrimEmpty(orderPhone)) {
                CommonDialog(this@PickUpGoodsResultActivity).apply {
                    title = "下单方电话"
                    try {
                        // Replaces the dialog's items with a fresh list holding exactly one entry,
                        // the phone number. If this fails, the error is logged and the dialog
                        // still shows.
                        listItems = ArrayList()
                        listItems.addAll(Arrays.asList(orderPhone))
                    } catch (e: Exception) {
                        Log.e("TG", "CommonDialog-setContent: " + e.message)
                    }
                    negativeText = "取消"
                    positiveText = "呼叫"

                    listener = object : CommonDialog.ContentActionListener {
                        override fun onPositive() {
                            // Reads orderPhone at tap time, so the dialer gets the current value,
                            // not the one from when the dialog opened.
                            CommonUtils.openDialer(this@PickUpGoodsResultActivity, orderPhone)
                        }

                        override fun onNegative() {}
                    }

                    show()
                }
            }
        }

        fun viewPictures() {
            // With no URLs, the tap is ignored rather than opening an empty viewer.
            if (pictureUrls.isNotEmpty()) {
                Intent(this@PickUpGoodsResultActivity, FixImgActivity::class.java).apply {
                    // The URLs travel under the key 图片地址, so the receiving screen must read that
                    // same key.
                    putStringArrayListExtra("图片地址", pictureUrls)
                    startActivity(this)
                }
            }
        }
    }

    override fun onBoundViewModel() {
        // Each binding pass creates a new handler; it keeps no state of its own and reads the
        // activity's fields.
        mViewBinding.setHandler(ActionHandler())
    }

}
