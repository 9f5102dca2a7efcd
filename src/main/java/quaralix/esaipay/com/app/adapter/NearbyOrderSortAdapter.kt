/*
 * Lists sort choices as rows with a title and a check icon, checking the title and showing the
 * icon for the row judged selected.
 */
package quaralix.esaipay.com.app.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.vo.NearbyOrderSortVO

/**
 * 排序的adapter
 */
class NearbyOrderSortAdapter : BaseQuickAdapter<NearbyOrderSortVO, BaseViewHolder>(R.layout.item_nearby_order_sort_category_tv) {

    override fun convert(helper: BaseViewHolder?, item: NearbyOrderSortVO) {
        val checkedTextView = helper?.getView<CheckedTextView>(R.id.tv_title)
        checkedTextView?.text = item.text
        // TextUtils.equals treats two nulls as equal, so a row counts as selected only when its
        // value is null; any non-null value gives false.
        val isSelected = TextUtils.equals(null, item.value)
        checkedTextView?.isChecked = isSelected
        val imageView = helper?.getView<ImageView>(R.id.iv_checked)
        // GONE rather than INVISIBLE, so unselected rows keep no space for the icon.
        if (isSelected) {
            imageView?.visibility = View.VISIBLE
        } else {
            imageView?.visibility = View.GONE
        }
    }
}
