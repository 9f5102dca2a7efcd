package app.order.filter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.util.OrderHelper
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import quaralix.esaipay.com.app.bean.common.SelectTextBean
import quaralix.esaipay.com.app.bean.order_list.SelectionSureBean

// The listeners of the nearby-order filter popup that FilterPopupObserver builds. Taps only change
// the popup's checked flags and fields; ConfirmFilterClickListener turns them into the fragment's
// selection and queries, so a popup closed without confirming leaves the selection as it was.

/**
 * Single choice: tapping the checked option unchecks it, any other option becomes the only one
 * checked.
 */
private fun toggleSingle(options: List<SelectTextBean>, position: Int) {
    if (position < 0 || position >= options.size) return
    if (options[position].isChecked) {
        options[position].setChecked(false)
    } else {
        for (option in options) option.setChecked(false)
        options[position].setChecked(true)
    }
}

private fun checkedValue(options: List<SelectTextBean>): String? = options.firstOrNull { it.isChecked }?.value

class SortItemClickListener(private val fragment: NearbyOrderFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        toggleSingle(fragment.sortOptions, position)
        fragment.sortAdapter.notifyDataSetChanged()
    }
}

class DistanceItemClickListener(private val fragment: NearbyOrderFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        toggleSingle(fragment.distanceOptions, position)
        fragment.distanceAdapter.notifyDataSetChanged()
    }
}

/**
 * A checked price range fills the two price fields ("200-" gives 200 and an empty maximum); an
 * unchecked one clears them.
 */
class PriceItemClickListener(private val fragment: NearbyOrderFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        toggleSingle(fragment.priceOptions, position)
        val checked = fragment.priceOptions.firstOrNull { it.isChecked }
        val value = checkedValue(fragment.priceOptions)
        val bounds = value?.split("-") ?: listOf("", "")
        setField(fragment.minPriceEdit, bounds.getOrElse(0) { "" })
        setField(fragment.maxPriceEdit, bounds.getOrElse(1) { "" })
        checked?.setChecked(true)
        fragment.priceAdapter.notifyDataSetChanged()
    }

    private fun setField(edit: EditText?, text: String) {
        edit?.setText(text)
        edit?.setSelection(text.length)
    }
}

/**
 * Typing a price that no longer matches the checked range unchecks the range options.
 */
open class MinPriceTextWatcher(protected val fragment: NearbyOrderFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val value = checkedValue(fragment.priceOptions) ?: return
        val bounds = value.split("-")
        val min = fragment.minPriceEdit?.text?.toString() ?: ""
        val max = fragment.maxPriceEdit?.text?.toString() ?: ""
        if (min != bounds.getOrElse(0) { "" } || max != bounds.getOrElse(1) { "" }) {
            for (option in fragment.priceOptions) option.setChecked(false)
            fragment.priceAdapter.notifyDataSetChanged()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

class MaxPriceTextWatcher(fragment: NearbyOrderFragment) : MinPriceTextWatcher(fragment)

/**
 * Set on the popup's bottom area so that taps there do not fall through.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

class DismissPopupClickListener(private val fragment: NearbyOrderFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.popupWindow?.dismiss()
    }
}

/**
 * Puts the filters back to the starting selection (distance-first sort, nothing else) and reloads
 * the list with it; the popup stays open.
 */
class ResetFilterClickListener(private val fragment: NearbyOrderFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.selection = SelectionSureBean("byDistance")
        for (option in fragment.sortOptions) option.setChecked(StringUtils.equals(fragment.selection.sortType, option.value))
        for (option in fragment.priceOptions) option.setChecked(false)
        for (option in fragment.distanceOptions) option.setChecked(false)
        fragment.moreOrderCategories?.payload?.forEach { category ->
            category?.subCategoriesList?.forEach { it.setChecked(false) }
        }
        fragment.minPriceEdit?.setText("")
        fragment.maxPriceEdit?.setText("")
        fragment.sortAdapter.notifyDataSetChanged()
        fragment.priceAdapter.notifyDataSetChanged()
        fragment.distanceAdapter.notifyDataSetChanged()
        fragment.orderSelectionAdapter?.notifyDataSetChanged()
        fragment.updateSelectionStyle()
        fragment.mViewModel.pageNo = 1
        fragment.mViewModel.queryOrders(3, fragment.selection)
    }
}

/**
 * Checks the price bounds, builds the selection from what the popup shows and queries with load
 * type 4, whose result closes the popup (or keeps it open with a toast when nothing matches).
 */
class ConfirmFilterClickListener(private val fragment: NearbyOrderFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val min = fragment.minPriceEdit?.text?.toString()?.trim() ?: ""
        val max = fragment.maxPriceEdit?.text?.toString()?.trim() ?: ""
        val minValue = min.toIntOrNull()
        val maxValue = max.toIntOrNull()
        if (minValue != null && maxValue != null && maxValue < minValue) {
            OrderHelper.showToast(fragment.requireActivity(), "最低价不能高于最高价，请重新输入", 0)
            return
        }
        val selection = SelectionSureBean(checkedValue(fragment.sortOptions))
        selection.distance = checkedValue(fragment.distanceOptions)
        selection.minPrice = minValue?.toString() ?: ""
        selection.maxPrice = maxValue?.toString() ?: ""
        selection.priceValue = checkedValue(fragment.priceOptions)
        val categoryIds = ArrayList<String>()
        fragment.moreOrderCategories?.payload?.forEach { category ->
            category?.subCategoriesList?.forEach { if (it.isChecked) categoryIds.add(it.categoryId) }
        }
        selection.categoryIds = categoryIds
        fragment.selection = selection
        fragment.mViewModel.pageNo = 1
        fragment.mViewModel.queryOrders(4, selection)
    }
}
