/*
 * Handles each nearby-order list response. It first stops the refresh and load-more indicators,
 * then on success replaces or appends the list, and on failure shows an error state chosen by the
 * error code. It works through the fragment's view binding, its adapter, the view model's paging
 * fields and the parent home fragment's tab count and filter bar. The view model's pageNo is
 * shared state: it decides replace versus append, is then overwritten from the response's
 * currentPageNum, and is stepped back when a later page fails. A response of type 4 also closes
 * the filter popup when it returns orders.
 */
package app.order.filter

import android.util.Log
import android.view.View
import app.util.AppHelper
import app.util.ToastUtils
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.MoreOrderListBean
import quaralix.esaipay.com.app.vo.NearbyOrderVO

/**
 * onChanged casts every value to BaseLiveDataWrapper, so any other type throws ClassCastException.
 */
class OrderListObserver<T : Any?>(
    private val fragment: NearbyOrderFragment,
) : Observer<T> {

    override fun onChanged(value: T) {
        val wrapper = value as BaseLiveDataWrapper<*>
        // 停止刷新逻辑并设置数据
        with(fragment) {
            // Both indicators are stopped before the result is checked, so neither a success nor a
            // failure leaves a spinner running.
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore(true)
            var isEmpty = false
            if (wrapper.isOk) {

                // 成功返回给数据
                fragment.isLocationReady = false
                // 附近订单列表数量设置
                fragment.homeFragment?.setupTabNumber(2, (wrapper.data as MoreOrderListBean).payload.totalElements)
                fragment.homeFragment?.llSelectionNear?.visibility = View.VISIBLE

                updateSelectionStyle()

                // Only type 4 responses touch the popup. A non-empty list dismisses it if it is
                // showing. An empty list keeps it open and shows a toast, so the user can change
                // the options.
                if ((wrapper.data as MoreOrderListBean).type == 4) {
                    if (wrapper.data.payload.elementList != null && wrapper.data.payload.elementList.size > 0) {
                        if (fragment.popupWindow != null && fragment.popupWindow!!.isShowing) {
                            fragment.popupWindow!!.dismiss()
                        }
                    } else {
                        ToastUtils.showToast(fragment.requireActivity(), "暂无匹配订单，更换选项试试吧")
                    }
                }
                // Page 1 replaces the list and clears the no-more-data flag, so load-more works
                // again after a refresh.
                if (mViewModel.pageNo == 1) {
                    adapter.setNewData(AppHelper.transformNearbyOrders(NearbyOrderVO.transform(wrapper.data.payload)))
                    fragment.mViewBinding.refreshLayout.setNoMoreData(false)
                } else {
                    //添加数据源（分页）
                    adapter.addData(AppHelper.transformNearbyOrders(NearbyOrderVO.transform(wrapper.data.payload)))
                }
                // A short page ends paging. For example, with pageSize 10 and 7 elements,
                // load-more is closed. A null elementList counts as 0 and also ends paging.
                if (mViewModel.pageSize > (wrapper.data.payload.elementList?.size ?: 0)) {
                    Log.e("TG", "initData: 11111")
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    adapter.loadMoreEnd(false)
                } else {
                    adapter.notifyDataSetChanged()
                }
                //处理数据为空显示：
                if (adapter.data.size > 0) {
                    mViewBinding.itemList.visibility = View.VISIBLE
                    mViewBinding.noData.llNoData.visibility=View.GONE
                } else {
                    isEmpty=adapter.data.isEmpty()
                    // The empty view is shown only for page 1. An empty later page leaves the
                    // existing rows as they are.
                    if (mViewModel.pageNo == 1) {
                        mViewBinding.noData.llNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        if (isEmpty) {
                            mViewBinding.noData.ivImage.setImageResource(2131624198)
                            mViewBinding.noData.tvContent.text = "暂无订单，查看更多赚钱机会>"
                            mViewBinding.noData.tvTip.visibility = View.VISIBLE
                            mViewBinding.noData.tvTip.text = resources.getString(2131755310)
                            mViewBinding.noData.tvLink.visibility = View.VISIBLE
                            mViewBinding.noData.tvLink.text = resources.getString(2131755311)
                            mViewBinding.noData.llHelp.visibility = View.VISIBLE
                            mViewBinding.noData.tvBottomTip.visibility = View.VISIBLE
                        }
                    }
                }

                // The page number comes from the server's currentPageNum rather than a local
                // increment, so later replace/append decisions follow the server's count.
                val mNextRequestPage = wrapper.data.payload.currentPageNum
                mViewModel.pageNo = mNextRequestPage

            } else {
                // A failed later page gives its number back, so the next load-more asks for it again.
                if (mViewModel.pageNo > 1) mViewModel.pageNo--
                if (wrapper.errorBean != null) {
                    // This code shows the age-range message and hides the home fragment's filter
                    // bar, since filtering would not help.
                    if (StringUtils.equals(
                            "1859",
                            wrapper.errorBean.code
                        )
                    ) {
                        fragment.homeFragment?.llSelectionNear?.visibility = View.GONE
                        mViewBinding.noData.llNoData.visibility = View.VISIBLE
                        mViewBinding.noData.ivImage.setImageResource(2131624033)
                        mViewBinding.noData.tvContent.text = "接单年龄不符"
                        mViewBinding.noData.tvTip.visibility = View.VISIBLE
                        mViewBinding.noData.tvTip.text =
                            "您的年龄不在平台接单年龄范围（18~59岁)内，不支持接单呦~"
                        mViewBinding.noData.tvLink.visibility = View.GONE
                        mViewBinding.noData.llHelp.visibility = View.GONE
                        mViewBinding.noData.tvBottomTip.visibility = View.GONE
                    } else if (StringUtils.equals(
                            "123",
                            wrapper.errorBean.code
                        )
                    ) {
                        // Shows the same empty state as an empty first page on success, and leaves
                        // the filter bar visible.
                        mViewBinding.noData.llNoData.visibility = View.VISIBLE
                        mViewBinding.noData.ivImage.setImageResource(2131624198)
                        mViewBinding.noData.tvContent.text = "暂无订单，查看更多赚钱机会>"
                        mViewBinding.noData.tvTip.visibility = View.VISIBLE
                        mViewBinding.noData.tvTip.text =
                            resources.getString(2131755310)
                        mViewBinding.noData.tvLink.visibility = View.VISIBLE
                        mViewBinding.noData.tvLink.text =
                            resources.getString(2131755311)
                        mViewBinding.noData.llHelp.visibility = View.VISIBLE
                        mViewBinding.noData.tvBottomTip.visibility = View.VISIBLE
                    } else if (StringUtils.equals(
                            "10000",
                            wrapper.errorBean.code
                        )
                    ) {
                        // Shows the order-limit message with the link text but no help section,
                        // hides the filter bar and sets isLocationReady to true.
                        fragment.homeFragment?.llSelectionNear?.visibility = View.GONE
                        fragment.isLocationReady = true
                        mViewBinding.noData.llNoData.visibility = View.VISIBLE
                        mViewBinding.noData.ivImage.setImageResource(2131624286)
                        mViewBinding.noData.tvContent.text = "接单已达上限"
                        mViewBinding.noData.tvTip.visibility = View.VISIBLE
                        mViewBinding.noData.tvTip.text =
                            "您的接单量已达上限，需将进行中的订单完成后才能查看更多订单哦~"
                        mViewBinding.noData.tvLink.visibility = View.VISIBLE
                        mViewBinding.noData.tvLink.text =
                            resources.getString(2131755311)
                        mViewBinding.noData.llHelp.visibility = View.GONE
                        mViewBinding.noData.tvBottomTip.visibility = View.GONE
                    } else if (StringUtils.equals(
                            "200",
                            wrapper.errorBean.code
                        )
                    ) {
                        // Shows the location-failure message with no link or help, hides the
                        // filter bar and sets isLocationReady to true.
                        fragment.homeFragment?.llSelectionNear?.visibility = View.GONE
                        fragment.isLocationReady = true
                        mViewBinding.noData.llNoData.visibility = View.VISIBLE
                        mViewBinding.noData.ivImage.setImageResource(2131624370)
                        mViewBinding.noData.tvContent.text = "定位失败"
                        mViewBinding.noData.tvTip.visibility = View.VISIBLE
                        mViewBinding.noData.tvTip.text = "无法获取您当前的定位，请稍候重试..."
                        mViewBinding.noData.tvLink.visibility = View.GONE
                        mViewBinding.noData.llHelp.visibility = View.GONE
                        mViewBinding.noData.tvBottomTip.visibility = View.GONE
                    }
                }
            }
        }
    }
}
