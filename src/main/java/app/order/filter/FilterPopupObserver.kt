/*
 * Builds and shows the full-screen filter popup once a categories response arrives, and does
 * nothing when the wrapper is not ok. It stores the categories on the fragment, inflates the popup
 * and marks the sort, price, distance and category options as checked from fragment.selection. It
 * then binds the fragment's own adapters into grids, so the option objects and their checked flags
 * persist between openings. The saved prices are written into the edit texts before the watchers
 * are attached, so restoring them does not fire the watchers added here. Clicks go to listener
 * classes that are handed the fragment, so all filter state is read and written on the fragment.
 */
package app.order.filter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.adapter.order.OrderSelectionAdapter
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean

/**
 * Generic only so it can be registered as Observer<T>. onChanged casts every value to
 * BaseLiveDataWrapper, so any other type throws ClassCastException.
 */
class FilterPopupObserver<T : Any?>(
    private val fragment: NearbyOrderFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val wrapper = value as BaseLiveDataWrapper<*>
        if (wrapper.isOk) {
            // Stored before the category section reads it. Null data leaves the category list
            // unbound, but the popup is still built and shown.
            fragment.moreOrderCategories = wrapper.data as MoreOrderCategoriesBean?

            val showView = LayoutInflater.from(fragment.requireActivity()).inflate(2131493503, null)

            val bottomView = showView.findViewById<View>(R.id.bottom_view)
            val closeIcon = showView.findViewById<RelativeLayout>(R.id.rlt_close)
            val resetView = showView.findViewById<TextView>(R.id.tvBottomReset)
            val determineView = showView.findViewById<TextView>(R.id.tvBottomDetermine)
            // 排序
            val sortOptionView = showView.findViewById<View>(R.id.rv_sort) as RecyclerView
            if (!fragment.sortOptions.isEmpty()) {
                for (bean in fragment.sortOptions) {
                    // Checks every option whose value equals selection.sortType and unchecks the
                    // rest, so reopening the popup shows the last choice.
                    bean.setChecked(StringUtils.equals(fragment.selection.sortType, bean.value))
                }
            }
            // Three options per row. The distance and price grids below use the same layout.
            sortOptionView.layoutManager = GridLayoutManager(fragment.requireActivity(), 3)
            sortOptionView.adapter = fragment.sortAdapter
            fragment.sortAdapter.setOnItemClickListener(SortItemClickListener(fragment))
            // 价格 item
            fragment.minPriceEdit = showView.findViewById<View>(R.id.et_min_price) as EditText  //最小价格
            fragment.maxPriceEdit = showView.findViewById<View>(R.id.et_max_price) as EditText  //最大价格
            // A saved price that is blank or whitespace-only leaves the field empty rather than
            // writing spaces into it.
            if (!StringUtils.isTrimEmpty(fragment.selection.minPrice)) {
                fragment.minPriceEdit?.setText(fragment.selection.minPrice)
            }
            if (!StringUtils.isTrimEmpty(fragment.selection.maxPrice)) {
                fragment.maxPriceEdit?.setText(fragment.selection.maxPrice)
            }

            if (!fragment.priceOptions.isEmpty()) {
                for (bean in fragment.priceOptions) {
                    // A blank priceValue checks nothing, even an option whose value is also blank.
                    // For example, "" never matches "".
                    bean.setChecked(!StringUtils.isTrimEmpty(fragment.selection.priceValue) &&
                        StringUtils.equals(fragment.selection.priceValue, bean.value))

                }
            }
            val priceOptionView = showView.findViewById<View>(R.id.rv_price) as RecyclerView
            priceOptionView.layoutManager = GridLayoutManager(fragment.requireActivity(), 3)
            priceOptionView.adapter = fragment.priceAdapter
            fragment.priceAdapter.setOnItemClickListener(PriceItemClickListener(fragment))

            // Attached only after the setText calls above, so restoring the saved prices does not
            // trigger these watchers.
            fragment.minPriceEdit?.addTextChangedListener(MinPriceTextWatcher(fragment))
            fragment.maxPriceEdit?.addTextChangedListener(MaxPriceTextWatcher(fragment))

            // 距离
            val distanceOptionView = showView.findViewById<View>(R.id.rv_distance) as RecyclerView
            if (!fragment.distanceOptions.isEmpty()) {
                for (bean in fragment.distanceOptions) {
                    bean.setChecked(StringUtils.equals(fragment.selection.distance, bean.value))
                }
            }
            distanceOptionView.layoutManager = GridLayoutManager(fragment.requireActivity(), 3)
            distanceOptionView.adapter = fragment.distanceAdapter
            fragment.distanceAdapter.setOnItemClickListener(DistanceItemClickListener(fragment))

            //更多类型（这里的category有children）
            if (fragment.moreOrderCategories != null) {
                val moreOptionView = showView.findViewById<View>(R.id.rv_categories) as RecyclerView
                //保存选中状态：
                if (fragment.selection.categoryIds != null && fragment.selection.categoryIds.size > 0) {
                    if (fragment.moreOrderCategories != null) {
                        if (fragment.moreOrderCategories!!.payload != null) {
                            if (fragment.moreOrderCategories!!.payload.size > 0) {
                                for (idOne in fragment.selection.categoryIds) {
                                    for (moreOrderCategorie in fragment.moreOrderCategories!!.payload) {
                                        if (moreOrderCategorie != null && moreOrderCategorie.subCategoriesList != null && moreOrderCategorie.subCategoriesList.size > 0) {
                                            for (sub in moreOrderCategorie.subCategoriesList) {
                                                if (StringUtils.isTrimEmpty(idOne)) {
                                                    continue
                                                }
                                                if (StringUtils.equals(idOne, sub.categoryId)) {
                                                    sub.setChecked(true)
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (fragment.moreOrderCategories != null) {
                    if (fragment.moreOrderCategories!!.payload != null) {
                        if (fragment.moreOrderCategories!!.payload.size > 0) {
                            // A new adapter is built over the payload list on each opening. The
                            // checked flags set above live on those same objects, so the adapter
                            // shows them.
                            fragment.orderSelectionAdapter = OrderSelectionAdapter(fragment.moreOrderCategories!!.payload)
                            // A vertical list, because each category row holds its own
                            // subcategories.
                            moreOptionView.layoutManager = LinearLayoutManager(fragment.requireActivity())
                            moreOptionView.adapter = fragment.orderSelectionAdapter
                        }
                    }
                }
            }
            // 然后创建弹窗
            fragment.popupWindow = PopupWindow(showView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT).apply {
                // Focusable so the price fields can take keyboard input. With outside touches off
                // and full-screen size, only the popup's own controls close it.
                isFocusable = true
            }
            fragment.popupWindow!!.isOutsideTouchable = false

            bottomView.setOnClickListener(NoOpClickListener)

            closeIcon.setOnClickListener(DismissPopupClickListener(fragment))

            resetView.setOnClickListener(ResetFilterClickListener(fragment))

            determineView.setOnClickListener(ConfirmFilterClickListener(fragment))

            // Lets the popup content lay out behind the status bar.
            val uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            fragment.popupWindow!!.contentView.systemUiVisibility = uiFlags
            // Anchored to the activity's decor view, centred, with no offset.
            fragment.popupWindow?.showAtLocation(fragment.requireActivity().window.decorView, Gravity.CENTER, 0, 0)
        }
    }
}
