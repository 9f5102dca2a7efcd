/*
 * Adds fixed spacing around RecyclerView items. RecyclerView calls getItemOffsets for each child
 * during layout, and the method fills outRect with left, right and bottom gaps. Position 0 also
 * gets a top gap, so the first item does not touch the list edge. Items that contain the grid
 * divider view keep zero offsets.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.util.SmartUtil
import quaralix.esaipay.com.app.R

class SpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val divider = view.findViewById<View>(R.id.rv_grid_divider)

        // Items that contain the divider view get no spacing
        if (divider != null) return

        outRect.right = SIDE_SPACING
        outRect.left = SIDE_SPACING
        outRect.bottom = BOTTOM_SPACING

        // The first item also gets the top spacing
        if ((view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition == 0) {
            // This reuses the bottom value, so the first item has 12dp above it. That matches the
            // 12dp gap between later rows, where each gap comes only from the previous item's
            // bottom offset.
            outRect.top = BOTTOM_SPACING
        }
    }

    companion object {

        @JvmField
        val BOTTOM_SPACING = SmartUtil.dp2px(12f)

        @JvmField
        val SIDE_SPACING = SmartUtil.dp2px(10f)
    }
}
