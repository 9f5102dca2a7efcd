/*
 * An action that draws the work card layout llCard into an ARGB_8888 bitmap and inserts it into
 * the gallery through MediaStore. It shows a toast for success or failure.
 */
package workcard.callbacks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import app.binding.BaseWorkCardBinding
import app.util.ToastUtils
import quaralix.esaipay.com.app.ui.activity.me.work_card.WorkCardActivity

//将工牌视图保存为图片到相册
class SaveWorkCardCallback(val clickProxy: WorkCardActivity.ClickProxy) : com.yanzhenjie.permission.Action<@JvmSuppressWildcards List<String>> {
    override fun onAction(data: List<String>?) {
        clickProxy.activity.run {
            // The cast throws unless mViewBinding is a BaseWorkCardBinding. The bitmap takes the
            // card's current laid-out size.
            val card = (mViewBinding as BaseWorkCardBinding).llCard
            val width: Int = card.width
            val height: Int = card.height
            // createBitmap throws IllegalArgumentException if width or height is zero, for example
            // before layout.
            val bmpWithBorder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            card.draw(Canvas(bmpWithBorder).apply {
                // The fill color goes down first, so the card's own drawing lands on top of it.
                drawColor(Color.parseColor("#01000000"))
            })
            try {
                // The current time in milliseconds gives repeated saves distinct titles. Any
                // exception from the insert falls through to the failure toast.
                MediaStore.Images.Media.insertImage(contentResolver, bmpWithBorder, "gong_pai${System.currentTimeMillis()}.png", "电子工牌")
                ToastUtils.showToast(this@run, "电子工牌保存成功")
            } catch (e: Exception) {
                ToastUtils.showToast(this@run, "电子工牌保存失败")
            }
        }
    }
}
