/*
 * Shows a paged list of evaluations with four statistic tabs and a row of type chips that narrow
 * the list further. The active tab value (12 to 15) is kept in defaultType, and the value actually
 * requested is kept in currentType, which is either that tab or a chosen chip's key. Every tab or
 * chip change resets pageIndex to 0 and calls loadEvaluatePage, while load-more moves forward a
 * page with the same currentType. filterTypeList rebuilds showTypeList from allTypeBeans by key
 * range for the active tab, and updateTypeSelection marks which shown chip is selected. Results
 * come back through the view model's LiveData to observers that are given this activity.
 */
package quaralix.esaipay.com.app.ui.activity.evaluation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.CommonUtils

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.adapter.EvaluationAdapter
import quaralix.esaipay.com.app.adapter.EvaluationTypeAdapter
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.EvaluatePageBean
import quaralix.esaipay.com.app.bean.EvaluateStatisticBean
import quaralix.esaipay.com.app.bean.EvaluationTypeBean
import app.binding.EvaluationCenterBinding
import quaralix.esaipay.com.app.service.IOrderApiService
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity
import app.vm.observer.EvaluateStatisticObserver
import quaralix.esaipay.com.app.vm.repository.EvaluationCenterRepository
import app.viewmodel.EvaluationCenterViewModel
import app.evaluation.observers.EvaluationListObserver
import app.evaluation.observers.EvaluationStatisticObserver

/**
 * Generic on EvaluationCenterViewModel and EvaluationCenterBinding, which the code reaches as
 * mViewModel and mViewBinding; the page, tab and chip filter state lives in the plain fields
 * below.
 */
class EvaluationCenterActivity :
    BaseDataBindingActivity<EvaluationCenterViewModel, EvaluationCenterBinding>() {

    companion object {
        /**
         * Serves both as the first page number and as the chip position the type row scrolls back
         * to in filterTypeList.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Page last requested. Load-more pre-increments it, so after the initial page 0 the first
     * load-more asks for page 1, then 2, and so on; every tab or chip change sets it back to
     * DEFAULT_INDEX.
     */
    var pageIndex = DEFAULT_INDEX
    /**
     * Stays null until initView inflates it; it is public so other code can reach it.
     */
    var emptyView: View? = null
    /**
     * Value passed to loadEvaluatePage: the active tab value, or the key of the selected chip when
     * one is picked.
     */
    private var currentType = 12 // 当前选中类型
    /**
     * Active tab value; currentType falls back to it when the selected chip is tapped a second
     * time.
     */
    private var defaultType = 12 // 默认类型

    override fun getLayoutId(): Int = R.layout.activity_evaluation_center

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar(mViewBinding.toolbarBinding.toolbar)
        mViewBinding.toolbarBinding.titleView.text = "评价中心"
        // Both observers are registered before the requests at the end of this method start, so
        // they are in place when the first results arrive.
        mViewModel.evaluatePage.observe(this, EvaluationListObserver(this))
        mViewModel.evaluateStatistic.observe(this, EvaluationStatisticObserver(this))

        // Pull-to-refresh is off and only load-more pages forward; because load-more reuses
        // currentType, later pages keep the same tab or chip filter.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.loadEvaluatePage(++pageIndex, currentType)
        }

        // Shows rootLayout only once scrollY is greater than 76dp converted through
        // CommonUtils.dpToPx; at or below that point it is GONE and takes no space.
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            when {
                scrollY > CommonUtils.dpToPx(this@EvaluationCenterActivity, 76f) -> mViewBinding.rootLayout.visibility = View.VISIBLE
                else -> mViewBinding.rootLayout.visibility = View.GONE
            }
        })

        // 适配器
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            pageIndex = DEFAULT_INDEX
            // A tap on the chip that is already selected toggles it off. Example: on tab 13,
            // tapping a chip with key 5 loads page 0 with type 5; tapping that chip again loads
            // page 0 with type 13 and clears every chip.
            if (showTypeList[position].isSelected) {
                currentType = defaultType
                // Passing 0 clears isSelected on every shown chip whose key is not 0.
                updateTypeSelection(0)
            } else {
                // updateTypeSelection then marks every shown chip with this key and unmarks the
                // others.
                currentType = showTypeList[position].key
                updateTypeSelection(currentType)
            }
            // Called before each reload from page 0, as it is in switchTab.
            mViewBinding.refreshLayout.finishRefresh(false)
            mViewModel.loadEvaluatePage(pageIndex, currentType)

        }
        // Type chips scroll sideways in a single row; the adapter shares showTypeList, so
        // filterTypeList only has to change that list and notify.
        mViewBinding.rvType.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mViewBinding.rvType.adapter = typeAdapter

        // Inflated against rvContent's parent so its layout params resolve, with attachToRoot
        // false; nothing in this method attaches it.
        emptyView = layoutInflater.inflate(R.layout.quick_view_empty, mViewBinding.rvContent.parent as ViewGroup, false)

        evaluationAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_activity_evaluation_again) {
                // The bounds check and the non-empty payOrderId check together mean a tap on a
                // stale position, or a row with no order id, opens nothing.
                if (evaluationList.size > position && !evaluationList[position].payOrderId.isNullOrEmpty()) {
                    val intent = Intent(
                        this@EvaluationCenterActivity,
                        FixedPriceActivity::class.java
                    )
                    // FixedPriceActivity receives the row's payOrderId under "Id" and the fixed
                    // listType value "waitingOrderList".
                    intent.putExtra("Id", evaluationList[position].payOrderId)
                    intent.putExtra("listType", "waitingOrderList")
                    startActivity(intent)
                }
            }
        }
        mViewBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvContent.adapter = evaluationAdapter

        // Both casts throw ClassCastException if the view model's repository or its apiService are
        // of other types.
        val repository = mViewModel.mRepository as EvaluationCenterRepository
        val statisticLiveData: BaseLiveData<BaseLiveDataWrapper<EvaluateStatisticBean>> = mViewModel.evaluateStatistic
        // The statistics request goes through the repository's rxjava helper straight into the
        // evaluateStatistic LiveData observed above; it is started only here, so statistics load
        // once per initView.
        repository.rxjava(
            statisticLiveData,
            (repository.apiService() as IOrderApiService).getEvaluateStatistic(),
            EvaluateStatisticObserver(repository, statisticLiveData)
        )
        // First page load with the defaults: page 0 and type 12.
        mViewModel.loadEvaluatePage(pageIndex, currentType)
    }

    override fun onBoundViewModel() {
        // Hands a TabSwitchHandler to the binding so the layout can call switchTab.
        mViewBinding.setHandler(TabSwitchHandler())
    }

    /**
     * Inner class, so switchTab reads and writes the activity's page, tab and chip fields
     * directly.
     */
    inner class TabSwitchHandler {

        fun switchTab(tab: Int) {
            // Zero, negative values and the active tab with no chip selected are ignored. This
            // avoids reloading the same list.
            if (tab <= 0 || tab == currentType && tab == defaultType) {
                return
            }
            // A new tab always starts again from the first page.
            pageIndex = DEFAULT_INDEX
            currentType = tab
            // Setting currentType and defaultType to the tab drops any chip chosen under the
            // previous tab.
            defaultType = tab
            // Each branch makes the chosen tab's title and its Top twin bold and color_222222,
            // shows that pair's indicator, and greys out the other three pairs with INVISIBLE
            // indicators so the layout keeps its place. Any other positive value leaves the
            // styling unchanged but still filters and loads.
            when (tab) {
                12 -> {
                    mViewBinding.tvTitleOfAll.paint.isFakeBoldText = true
                    mViewBinding.tvTitleOfAllTop.paint.isFakeBoldText = true
                    mViewBinding.tvTitleOfGood.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfGoodTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfMedium.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfMediumTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfBad.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfBadTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfAll.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_222222))
                    mViewBinding.tvTitleOfAllTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_222222))
                    mViewBinding.tvTitleOfGood.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfGoodTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfMedium.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfMediumTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfBad.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfBadTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.viewTabOfAll.visibility = View.VISIBLE
                    mViewBinding.viewTabOfAllTop.visibility = View.VISIBLE
                    mViewBinding.viewTabOfGood.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfGoodTop.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfMedium.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfMediumTop.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfBad.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfBadTop.visibility = View.INVISIBLE
                }
                13 -> {
                    mViewBinding.tvTitleOfAll.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfAllTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfGood.paint.isFakeBoldText = true
                    mViewBinding.tvTitleOfGoodTop.paint.isFakeBoldText = true
                    mViewBinding.tvTitleOfMedium.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfMediumTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfBad.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfBadTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfAll.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfAllTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfGood.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_222222))
                    mViewBinding.tvTitleOfGoodTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_222222))
                    mViewBinding.tvTitleOfMedium.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfMediumTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfBad.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfBadTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.viewTabOfAll.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfAllTop.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfGood.visibility = View.VISIBLE
                    mViewBinding.viewTabOfGoodTop.visibility = View.VISIBLE
                    mViewBinding.viewTabOfMedium.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfMediumTop.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfBad.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfBadTop.visibility = View.INVISIBLE
                }
                14 -> {
                    mViewBinding.tvTitleOfAll.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfAllTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfGood.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfGoodTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfMedium.paint.isFakeBoldText = true
                    mViewBinding.tvTitleOfMediumTop.paint.isFakeBoldText = true
                    mViewBinding.tvTitleOfBad.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfBadTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfAll.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfAllTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfGood.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfGoodTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfMedium.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_222222))
                    mViewBinding.tvTitleOfMediumTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_222222))
                    mViewBinding.tvTitleOfBad.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfBadTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.viewTabOfAll.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfAllTop.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfGood.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfGoodTop.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfMedium.visibility = View.VISIBLE
                    mViewBinding.viewTabOfMediumTop.visibility = View.VISIBLE
                    mViewBinding.viewTabOfBad.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfBadTop.visibility = View.INVISIBLE
                }
                15 -> {
                    mViewBinding.tvTitleOfAll.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfAllTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfGood.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfGoodTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfMedium.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfMediumTop.paint.isFakeBoldText = false
                    mViewBinding.tvTitleOfBad.paint.isFakeBoldText = true
                    mViewBinding.tvTitleOfBadTop.paint.isFakeBoldText = true
                    mViewBinding.tvTitleOfAll.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfAllTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfGood.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfGoodTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfMedium.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfMediumTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_C1C1C1))
                    mViewBinding.tvTitleOfBad.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_222222))
                    mViewBinding.tvTitleOfBadTop.setTextColor(ContextCompat.getColor(this@EvaluationCenterActivity, R.color.color_222222))
                    mViewBinding.viewTabOfAll.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfAllTop.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfGood.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfGoodTop.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfMedium.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfMediumTop.visibility = View.INVISIBLE
                    mViewBinding.viewTabOfBad.visibility = View.VISIBLE
                    mViewBinding.viewTabOfBadTop.visibility = View.VISIBLE
                }
            }
            // The chip row is rebuilt for the new tab first; then updateTypeSelection, with its
            // default 0, clears the selection on the new chips.
            filterTypeList(tab)
            updateTypeSelection()
            mViewBinding.refreshLayout.finishRefresh(false)
            mViewModel.loadEvaluatePage(pageIndex, currentType)
        }

    }

    // 类型筛选条目
    val allTypeBeans = ArrayList<EvaluationTypeBean>()
    /**
     * Subset of allTypeBeans shown as chips; it holds the same objects, so changing isSelected
     * here also changes them in allTypeBeans.
     */
    private val showTypeList = ArrayList<EvaluationTypeBean>()
    /**
     * Built at construction with showTypeList and keeps that list instance, which is why
     * showTypeList is only cleared and refilled and never replaced.
     */
    private val typeAdapter = EvaluationTypeAdapter(showTypeList)


    /**
     * Picks chips by key for the tab: 12 keeps all, 13 keeps keys up to 7, 14 keeps key 8 only, 15
     * keeps keys above 8. Example: keys 1, 7, 8, 9 give 1 and 7 under 13, 8 under 14, and 9 under
     * 15. Any other tab value, or an empty allTypeBeans, leaves no chips.
     */
    fun filterTypeList(currentTab: Int) {
        showTypeList.clear()
        if (allTypeBeans.size > 0) {
            when (currentTab) {
                12 -> {
                    showTypeList.addAll(allTypeBeans)
                }
                13 -> {
                    // Chips are dropped when the matching count view reads exactly "0"; any other
                    // text keeps them.
                    if (!"0".equals(mViewBinding.tvNumberOfGood.text.toString())) {
                        for (data in allTypeBeans) {
                            if (data.key <= 7) {
                                showTypeList.add(data)
                            }
                        }
                    }
                }
                14 -> {
                    if (!"0".equals(mViewBinding.tvNumberOfMedium.text.toString())) {
                        for (data in allTypeBeans) {
                            if (data.key == 8) {
                                showTypeList.add(data)
                            }
                        }
                    }
                }
                15 -> {
                    if (!"0".equals(mViewBinding.tvNumberOfBad.text.toString())) {
                        for (data in allTypeBeans) {
                            if (data.key > 8) {
                                showTypeList.add(data)
                            }
                        }
                    }
                }
            }
        }
        // When there are chips, the row scrolls back to the first one so a rebuilt row starts at
        // its left end.
        if (showTypeList.size > 0) {
            mViewBinding.rvType.scrollToPosition(DEFAULT_INDEX)
        }
        // Notifies even when the list is empty, so chips from the previous tab disappear.
        typeAdapter.notifyDataSetChanged()
    }

    /**
     * Only the chips now shown are touched, so chips filtered out keep their old isSelected flag.
     * With an empty list no notify is needed and none is sent.
     */
    private fun updateTypeSelection(currentType: Int = 0) {
        if (showTypeList.size > 0) {
            for (item in showTypeList) {
                item.isSelected = currentType == item.key
            }
            typeAdapter.notifyDataSetChanged()
        }
    }

    // 评价列表
    var evaluationList = ArrayList<EvaluatePageBean.PayloadBean.ElementListBean>()
    /**
     * Built at construction with evaluationList; its item-child click in initView reads rows from
     * evaluationList by position.
     */
    val evaluationAdapter = EvaluationAdapter(evaluationList)

    /**
     * 格式化 Count
     */
    fun formatCount(count: Long): String {
        return if (count > 9999)
            "${count / 10000}万+"
        else
            "$count"
    }

}
