/*
 * Shows one filter option per row, copying the option's title and selected flag into a checkable
 * text view.
 */
package quaralix.esaipay.com.app.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.vo.NearbyOrderFilterOptionsVO

class NearbyOrderCheckboxAdapter: BaseQuickAdapter<NearbyOrderFilterOptionsVO, BaseViewHolder>(R.layout.item_nearby_order_filter_checkbox_tv) {
    override fun convert(helper: BaseViewHolder?, item: NearbyOrderFilterOptionsVO) {
        // The row layout's root view itself must be a CheckedTextView, because any other root type
        // makes this cast throw.
        with(helper?.itemView as CheckedTextView?) {
            this?.text = item.title
            this?.isChecked = item.isSelected
        }
    }
}
