/*
 * Starts uploading the selected media for pickup acceptance. When the activity's checkType is 1, a
 * confirmation dialog comes first and uploading starts only on its positive button. For any other
 * checkType, uploading starts at once. Each upload is tagged with its position, so
 * PickUpUploadResultListener can restore the order and submit once every file has returned.
 */
package app.order.pickup

import android.util.Log
import app.order.action.ActionCallback
import app.order.action.ActionUtils
import app.ui.dialog.common.ContentDialog as CommonDialog
import com.luck.picture.lib.entity.LocalMedia
import java.util.Arrays
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsAcceptanceActivity

/**
 * 提交验收前上传所选图片
 */
class PickUpConfirmListener(
    private val owner: PickUpGoodsAcceptanceActivity.CheckTypeHandler,
    private val selectedMedia: ArrayList<LocalMedia>
) : ActionCallback {

    override fun onPositive() {
        owner.activity.apply {
            if (checkType == 1) {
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
                                // Clearing first matters because the result listener compares
                                // pictureList's size with the media count. Leftovers from an
                                // earlier round would trigger submission too early.
                                pictureList.clear()
                                // Indexes follow selectedMedia order, so three files get 0, 1 and
                                // 2. An empty list starts no upload.
                                var index = 0
                                selectedMedia.forEach { media ->
                                    mViewModel.uploadFile(media.getRealPath(), index++)
                                }
                            }

                            // Cancel only closes the dialog, and nothing is uploaded.
                            override fun onNegative() {

                            }
                        }
                    show()
                }
            } else {
                pictureList.clear()
                var index = 0
                selectedMedia.forEach { media ->
                    mViewModel.uploadFile(media.getRealPath(), index++)
                }
            }
        }
    }

    override fun onNegative() {
        ActionUtils.ignore(this)
    }
}
