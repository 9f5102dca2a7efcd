/*
 * Draws a solid background with a thin ring near the top-left corner, then erases a disc inside
 * the ring so a transparent circular window shows through. All sizes are density-scaled values
 * fixed at construction. The centre comes from those sizes, not from the view's measured width or
 * height.
 */
package quaralix.esaipay.com.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.scwang.smartrefresh.layout.util.SmartUtil

class MessageGuideCircleView : View {

    constructor(context: Context): super(context)
    constructor(context: Context, attr: AttributeSet?): super(context, attr)
    constructor(context: Context, attr: AttributeSet?, style:Int): super(context, attr, style)

    private val paint = Paint()
    private val backgroundColor = ContextCompat.getColor(context, 2131100111)
    private val strokeColor = ContextCompat.getColor(context, 2131099914)
    private val strokeWidth = SmartUtil.dp2px(1f)
    private val innerRadius = SmartUtil.dp2px(26f)
    /**
     * The 1dp stroke is centred on this 27.5dp radius, so it covers about 27dp to 28dp. The inner
     * disc clears only out to 26dp, which leaves a band of background colour between the hole and
     * the ring.
     */
    private val outerRadius = SmartUtil.dp2px(27.5f)
    /**
     * The centre sits far enough in from the top-left corner of the view for the whole ring to be drawn.
     */
    private var centerX = outerRadius + strokeWidth
    /**
     * The offset is 27.5dp + 1dp = 28.5dp from each edge, subject to dp2px rounding each part.
     */
    private var centerY = outerRadius + strokeWidth

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(backgroundColor)
        paint.isAntiAlias = true
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth.toFloat()
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), outerRadius.toFloat(), paint)
        // CLEAR erases everything under the filled inner circle, including the background painted
        // first, so the drawing order matters. The xfermode is reset afterwards because the same
        // Paint is reused on every draw.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.style = Paint.Style.FILL
        paint.color = Color.TRANSPARENT
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), innerRadius.toFloat(), paint)
        paint.xfermode = null
        super.onDraw(canvas)
    }




}
