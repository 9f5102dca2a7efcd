/*
 * Confirms continuing the pickup and then posts the proceed request. The action's positive side
 * shows a warning dialog. Only that dialog's positive button builds a JSON body from the
 * activity's remark and pictures. It then sends postProceedPickUpGoods for payOrderId through the
 * repository's rxjava helper, passing pickUpGoodsPrimary and a PickUpGoodsResultObserver with it.
 */
package app.order.pickup

import android.util.Log
import app.order.action.ActionCallback
import app.order.action.ActionUtils
import app.ui.dialog.common.ContentDialog as CommonDialog
import app.vm.observer.PickUpGoodsResultObserver
import common.util.StringUtils
import java.util.Arrays
import app.util.CommonUtils.jsonBody
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsResultRepository

/**
 * 继续提货操作
 */
class PickUpProceedDialogListener(
    private val owner: PickUpGoodsResultActivity.ActionHandler
) : ActionCallback {
    override fun onPositive() {
        owner.activity.apply {
            CommonDialog(this).apply {
                title = "温馨提示"
                try {
                    listItems = ArrayList()
                    listItems.addAll(Arrays.asList("请务必检查清楚货物外包装是否正常。务必按照真实情况选择验收结果，避免引起不必要的纠纷。"))
                } catch (e: Exception) {
                    Log.e("TG", "CommonDialog-setContent: " + e.message)
                }
                negativeText = "取消"
                positiveText = "确定提货"
                listener =
                    object : CommonDialog.ContentActionListener {
                        override fun onPositive() {
                            val params = HashMap<String, Any?>()
                            // An empty remark is left out of the body entirely, while the
                            // pictureList key is always set, even when pictures is null.
                            if (!StringUtils.isEmpty(remark)) {
                                params["remark"] = remark
                            }
                            params["pictureList"] = pictures
                            // The cast throws ClassCastException if the view model holds a
                            // different repository type.
                            val mRepository = mViewModel.mRepository as PickUpGoodsResultRepository
                            val liveData = mViewModel.pickUpGoodsPrimary
                            val requestBody = jsonBody(params)
                            mRepository.rxjava(
                                liveData,
                                mRepository.apiService().postProceedPickUpGoods(payOrderId, requestBody),
                                PickUpGoodsResultObserver(mRepository, liveData)
                            )
                        }

                        // Cancel only closes the dialog, and no request is sent.
                        override fun onNegative() {

                        }
                    }
                show()
            }
        }
    }

    /**
     * Declining the action passes this callback to ActionUtils.ignore without showing a dialog.
     */
    override fun onNegative() {
        ActionUtils.ignore(this)
    }
}
