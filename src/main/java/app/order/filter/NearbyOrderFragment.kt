/*
 * Shows a paged, pull-to-refresh list of nearby pending orders, filtered by the current selection,
 * and keeps the filter entry in the parent HomeNewFragment styled to match. Pull-to-refresh and
 * load-more callbacks from the refresh layout set mViewModel.pageNo and call queryOrders with the
 * selection. Results come back through the orderList and categories LiveData, which the observers
 * registered in initView consume. Tapping a row records clickedPosition, marks the row seen and
 * opens FixedPriceActivity; onSubmitQuotation later uses that same position to rewrite the row in
 * place. initView must run before any list callback, because it wires the adapter, the listeners
 * and the observers.
 */
package app.order.filter

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FilterListBinding
import app.dialog.ServiceNoticeDialog
import com.blankj.utilcode.util.StringUtils
import quaralix.esaipay.com.app.util.AMapLocationUtil
import app.home.order.CustomLoadMoreView
import app.viewmodel.NearbyOrderViewModel
import app.vm.observer.MoreOrderCategoriesObserver
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.CommonUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.adapter.common.SelectTextAdapter
import quaralix.esaipay.com.app.adapter.order.OrderSelectionAdapter
import quaralix.esaipay.com.app.adapter.order.list.PendingOrderAdapter
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingFragment
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean
import quaralix.esaipay.com.app.bean.common.SelectTextBean
import quaralix.esaipay.com.app.bean.order_list.PendingOrderBean
import quaralix.esaipay.com.app.bean.order_list.SelectionSureBean
import quaralix.esaipay.com.app.router.NearbyOrderRouter
import quaralix.esaipay.com.app.router.QuotationRouter
import quaralix.esaipay.com.app.service.INearbyOrderApiService
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity
import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment
import quaralix.esaipay.com.app.ui.fragment.me.ascendingorder.AscendingOrderActivity
import quaralix.esaipay.com.app.repository.NearbyOrderRepository

class NearbyOrderFragment : BaseDataBindingFragment<NearbyOrderViewModel, FilterListBinding>(),
    View.OnClickListener, QuotationRouter, NearbyOrderRouter, com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    @JvmField var isLocationReady = false
    @JvmField var location: AMapLocation? = null

    var popupWindow: PopupWindow? = null
    var moreOrderCategories: MoreOrderCategoriesBean? = null
    var orderSelectionAdapter: OrderSelectionAdapter? = null

    var homeFragment: HomeNewFragment? = null
    private var hasPendingRefresh = false
    private var hasPendingLoad = false
    var minPriceEdit: EditText? = null
    var maxPriceEdit: EditText? = null

    /**
     * Filter state passed to every queryOrders call; updateSelectionStyle also reads it to choose
     * the highlight style.
     */
    var selection: SelectionSureBean =
        SelectionSureBean("byDistance")


    /**
     * Each bean pairs a display label with a sort key; the keys match the "byDistance" default
     * given to selection.
     */
    val sortOptions: ArrayList<SelectTextBean> = arrayListOf(
        SelectTextBean("距离优先", "byDistance"),
        SelectTextBean("时间优先", "byTime"),
        SelectTextBean("价格优先", "byPrice")
    )
    var sortAdapter: SelectTextAdapter =
        SelectTextAdapter(sortOptions)


    /**
     * Distance values are the kilometre radius shown in each label, as strings.
     */
    var distanceOptions: ArrayList<SelectTextBean> = arrayListOf(
        SelectTextBean("5km内", "5"),
        SelectTextBean("15km内", "15"),
        SelectTextBean("35km内", "35")
    )
    var distanceAdapter: SelectTextAdapter =
        SelectTextAdapter(distanceOptions)

    /**
     * Price values are "min-max" ranges; "200-" leaves the upper bound empty.
     */
    var priceOptions: ArrayList<SelectTextBean> = arrayListOf(
        SelectTextBean("0-100", "0-100"),
        SelectTextBean("100-200", "100-200"),
        SelectTextBean("200以上", "200-")
    )
    var priceAdapter: SelectTextAdapter =
        SelectTextAdapter(priceOptions)

    /**
     * Index of the last tapped row, or -1 before any tap; onSubmitQuotation reads it.
     */
    private var clickedPosition: Int = -1


    override fun getLayoutId(): Int {
        return R.layout.fragment_nearby_order
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            // The nullable cast gives null when there is no parent. A parent of another type
            // throws and is caught here, leaving homeFragment null so style updates are skipped.
            homeFragment = parentFragment as HomeNewFragment?
        } catch (e: Exception) {
            Log.e("TG", "NearbyOrderFragment - initView: $e")
        }
        Log.e("TG", "initView: NearbyOrderFragment ")
        mViewBinding!!.itemList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding!!.itemList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            clickedPosition = position
            //Orderitem is Seen
            try {
                // A failed cast or a bad index is caught below, so a bad row only logs and opens
                // nothing.
                val item = adapter.data[position] as PendingOrderBean
                item.isSeen = true
                // Redraws the row so the seen state shows before the next screen opens.
                adapter.notifyItemChanged(position)
                val intent = android.content.Intent(requireContext(), FixedPriceActivity::class.java)
                intent.putExtra("Id", item.payOrderId)
                intent.putExtra("listType", "moreOrderList")
                intent.putExtra("latitude", mViewModel!!.longitude.toString())
                intent.putExtra("longitude", mViewModel!!.latitude.toString())
                startActivity(intent)
            } catch (e: Exception) {
                Log.e("TG", "onItemClick: $e")
            }
        }
        // Only the tv_more child reacts; it is the view registered as feedbackViewId on the
        // adapter.
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (view.id == R.id.tv_more) {
                try {
                    val item = adapter.data[i] as PendingOrderBean
                    val intent = android.content.Intent(requireContext(), OrderFeedbackActivity::class.java)
                    intent.putExtra("extra_name_payOrderId", item.payOrderId)
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("TG", "initViews: $e")
                }
            }
        }
        // Load-more is not offered while the list is shorter than the screen.
        mViewBinding!!.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        mViewBinding!!.refreshLayout.setNestedScrollingEnabled(false)
        mViewBinding!!.refreshLayout.setOnRefreshListener(this)
        mViewBinding!!.refreshLayout.setOnLoadMoreListener(this)
        // Both observers are bound to the fragment's lifecycle and receive the fragment itself.
        mViewModel!!.orderList.observe(this, OrderListObserver(this))
        mViewModel!!.categories.observe(this, FilterPopupObserver(this))

        // Runs after homeFragment is resolved, because the style lives in the parent's views.
        updateSelectionStyle()
    }

    override fun onBoundViewModel() {
        mViewBinding!!.setListModel(mViewModel)
        // Exposes this fragment to the layout's bindings as filterModel.
        mViewBinding!!.setFilterModel(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    /**
     * Opens the same screen as a row tap, but by order id, and neither marks the row seen nor sets
     * clickedPosition.
     */
    override fun onClickButton(id: String?) {
        val intent = android.content.Intent(context, FixedPriceActivity::class.java)
        intent.putExtra("Id", id)
        intent.putExtra("listType", "moreOrderList")
        intent.putExtra("latitude", mViewModel!!.longitude.toString())
        intent.putExtra("longitude", mViewModel!!.latitude.toString())
        startActivity(intent)
    }

    override fun onClickDistance(v: View?) {
        // Explains how order distance is measured. Confirming opens the help centre; cancelling
        // does nothing.
        val msg = SpannableString("订单距离为订单服务地址与师傅当前GPS定位地址之间计算的距离。如订单服务地址无法准确定位时，可能会出现数据显示异常。")
        val dialog = ServiceNoticeDialog(requireContext(), "距离说明", msg, null, "好的，知道了")
        dialog.listener = object : ServiceNoticeDialog.ServiceNoticeListener {
            override fun onConfirm() {
                val intent = android.content.Intent(requireContext(), HelpCenterActivity::class.java)
                startActivity(intent)
            }

            override fun onCancel() {}
        }
        dialog.show()
    }

    /**
     * Same target as the tv_more child click, but the caller supplies the id.
     */
    override fun onClickMore(id: String?) {
        val intent = android.content.Intent(requireContext(), OrderFeedbackActivity::class.java)
        intent.putExtra("extra_name_payOrderId", id)
        startActivity(intent)
    }

    /**
     * When isLoggedIn holds and the list is empty, the page counter goes back to 1 before the refresh
     * starts. The next load-more then asks for page 2.
     */
    override fun onSupportVisible() {
        if (CommonUtils.isLoggedIn() && adapter.data.size == 0) {
            mViewModel!!.pageNo = 1
            mViewBinding!!.refreshLayout.autoRefresh()
        }
        // Hide the "no location" hint once the location permissions are granted
        if (com.yanzhenjie.permission.AndPermission.hasPermissions(activity, *com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)) {
            mViewBinding!!.contentLayout.visibility = View.GONE
        } else {
            mViewBinding!!.contentLayout.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared location singleton when this fragment is destroyed.
        AMapLocationUtil.getInstance().stopLocalService()
    }

    // Reload the list from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel!!.pageNo = 1
        mViewModel!!.queryOrders(1, selection)
        // Clears any pending load-more state on the adapter, so paging starts clean after a
        // refresh.
        adapter.loadMoreComplete()
    }

    // Load the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the query. For example, pageNo 3 becomes 4, then queryOrders
        // is called with 2, whereas a refresh passes 1.
        mViewModel!!.pageNo = mViewModel!!.pageNo + 1
        mViewModel!!.queryOrders(2, selection)
    }

    /**
     * Created lazily on first access, which is in initView.
     */
    val adapter: PendingOrderAdapter by lazy {
        PendingOrderAdapter(null).apply {
            // The adapter's own load-more hook does nothing; paging is driven by the refresh
            // layout's onLoadMore.
            setOnLoadMoreListener(NoOpLoadMoreListener)
            setLoadMoreView(CustomLoadMoreView())
            feedbackViewId = R.id.tv_more
        }
    }

    /**
     * Requests the order category list for the current position and feeds it into the categories
     * LiveData.
     */
    fun loadCategories() {
        val viewModel = mViewModel!!
        if (CommonUtils.isLoggedIn()) {
            val latitude = viewModel.latitude
            // Proceeds when at least one coordinate is positive. For example, latitude 0.0 with
            // longitude 116.4 passes, while 0.0 and 0.0 stops here.
            if (!(latitude <= 0.0) || !(viewModel.longitude <= 0.0)) {
                val repository = viewModel.mRepository as NearbyOrderRepository
                val categories: BaseLiveData<BaseLiveDataWrapper<MoreOrderCategoriesBean>> = viewModel.categories
                val longitude = viewModel.longitude
                if (CommonUtils.isLoggedIn()) {
                    // The categories LiveData is passed both as the target and to
                    // MoreOrderCategoriesObserver; FilterPopupObserver, registered in initView,
                    // watches it.
                    repository.rxjava(
                        categories,
                        (repository.apiService() as INearbyOrderApiService).getCategoriesList(latitude, longitude),
                        MoreOrderCategoriesObserver(repository, categories)
                    )
                }
            }
        }
    }

    /**
     * Changes the list only when clickedPosition is set, still in range, and the row's payOrderId
     * equals orderId. For example, clickedPosition 2 with two rows is skipped.
     */
    override fun onSubmitQuotation(orderId: String?, price: Double) {
        if (clickedPosition >= 0) {
            try {
                if (adapter.data.size > clickedPosition) {
                    val item = adapter.data[clickedPosition] as PendingOrderBean
                    if (StringUtils.equals(orderId, item.payOrderId)) {
                        item.orderTypeText = "我的报价"
                        item.priceTip = ""
                        // A price of zero or less keeps the row's old price; only the label and
                        // tip change.
                        if (price > 0) {
                            item.price = price
                            item.priceText = CommonUtils.formatMoney(price)
                        }
                        adapter.notifyItemChanged(clickedPosition)
                    }
                }
            } catch (e: Exception) {
                Log.e("TG", "onSubmitQuotation: $e")
            }
        }
    }

    /**
     * The default style is used only when all four StringUtils.isTrimEmpty checks hold and categoryIds is empty. Any
     * one filter set switches to the selected style.
     */
    fun updateSelectionStyle() {
        // Skipped when there is no parent HomeNewFragment or its filter title view is null.
        if (homeFragment != null && homeFragment!!.tvSelectionNear != null) {
            if (StringUtils.isTrimEmpty(selection.sortType) && StringUtils.isTrimEmpty(
                    selection.distance
                ) && StringUtils.isTrimEmpty(selection.minPrice) && StringUtils.isTrimEmpty(selection.maxPrice) && selection.categoryIds.isEmpty()
            ) {
                homeFragment!!.tvSelectionNear.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        requireActivity(),
                        R.color.home_quick_filter_title_default
                    )
                )
                homeFragment!!.ivSelectionNear.setImageResource(R.drawable.icon_more_order_selection)
            } else {
                homeFragment!!.tvSelectionNear.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        requireActivity(),
                        R.color.home_quick_filter_title_selected
                    )
                )
                homeFragment!!.ivSelectionNear.setImageResource(R.drawable.icon_more_order_selection_selected)
            }
        }
    }

    /**
     * Acts on the button's current text: the permission-setting text opens AscendingOrderActivity,
     * the filter-tips text loads categories, and any other text does nothing.
     */
    fun showFilterDialog(v: View) {
        if (v is TextView) {
            val tvBtn: TextView = v
            if (TextUtils.equals(
                    tvBtn.getText(),
                    getResources().getString(R.string.location_permission_setting)
                )
            ) {
                val intent = Intent(requireContext(), AscendingOrderActivity::class.java)
                startActivity(intent)
            } else if (StringUtils.equals(
                    getResources().getString(R.string.text_filter_tips),
                    tvBtn.getText()
                )
            ) {
                loadCategories()
            }
        }
    }

    fun onClickNoDataContent(v: View) {
        if (v is TextView) {
            val tv: TextView = v
            // Acts only when the text is exactly this empty-list prompt; the order hall is opened
            // through homeFragment.
            if (StringUtils.equals("暂无订单，查看更多赚钱机会>", tv.getText())) {
                CommonUtils.openOrderHall(homeFragment)
            }
        }
    }

    /**
     * The clicked view is ignored; the help centre always opens.
     */
    fun jumpHelpCenter(v: View) {
        val intent = Intent(requireContext(), HelpCenterActivity::class.java)
        startActivity(intent)
    }
}
