/*
 * Binds each sort-range filter option to a checkable row, using the same layout and binding as
 * NearbyOrderCheckboxAdapter.
 */
package quaralix.esaipay.com.app.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.vo.NearbyOrderFilterOptionsVO

/**
 * 排序筛选的单个选项的View
 */
class NearbyOrderRangeCheckboxAdapter : BaseQuickAdapter<NearbyOrderFilterOptionsVO, BaseViewHolder>(R.layout.item_nearby_order_filter_checkbox_tv) {

    override fun convert(helper: BaseViewHolder?, item: NearbyOrderFilterOptionsVO) {
        // The nullable cast lets a null holder skip binding, but a root view that is not a
        // CheckedTextView throws here.
        with(helper?.itemView as CheckedTextView?) {
            this?.text = item.title
            this?.isChecked = item.isSelected
        }
    }
}
