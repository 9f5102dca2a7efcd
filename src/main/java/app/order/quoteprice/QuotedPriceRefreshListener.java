package app.order.quoteprice;

import android.util.Log;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

/**
 * 抢单列表 — 下拉刷新监听器
 *
 * 交互效果：
 *   满足 CommonUtils.isLoggedIn() 时：
 *   1. 调用 Presenter 的 clearPenaltyState
 *   2. 重新加载账户信息（loadMyAccount）
 *   3. 重新加载抢单订单列表
 *   之后清空 repairDialog 并结束加载更多状态。
 */
public final class QuotedPriceRefreshListener
        implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    /** 外部 Fragment 引用（类型为 WaitingOrderListOfQuotedPriceFragment） */
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        Log.e("TG", "initListener: 111");
        // The presenter calls run only when isLoggedIn() returns true. The cache reset and load-more reset
        // below run either way.
        if (CommonUtils.isLoggedIn()) {
            ((QuotedPriceOrderPresenter) fragment.mPresenter).clearPenaltyState();
            fragment.loadMyAccount(false, -1);
            Log.e("TG", "initListener: 222");
            ((QuotedPriceOrderPresenter) fragment.mPresenter).loadQuoteOrderList(
                    true, 0, fragment.selectedDistance, fragment.selectedCategoryIds,
                    fragment.selectedSort, fragment.selectedStatus);
            Log.e("TG", "initListener: 333");
        }
        // repairDialog is dropped on every pull-to-refresh, even when nothing was reloaded.
        fragment.repairDialog = null;
        fragment.pendingOrderAdapter.loadMoreComplete();  // 重置加载更多状态
    }

    public QuotedPriceRefreshListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
