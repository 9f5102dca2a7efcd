/*
 * Starts an auto-refresh of the quoted-price list only when the fragment is visible, its adapter
 * exists and holds no items, and the refresh layout exists; otherwise run does nothing.
 */
package app.order.quoteprice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

/**
 * Quoted price list — triggers the refresh layout when the visible list is empty.
 */
public final class QuotedPriceEmptyCheckTask implements Runnable {

    public final WaitingOrderListOfQuotedPriceFragment fragment;

    @Override
    public final void run() {
        if (fragment.isSupportVisible()) {
            BaseQuickAdapter adapter = fragment.pendingOrderAdapter;
            // The null checks let run execute before the adapter or refresh layout is set up,
            // without failing.
            if (adapter != null && adapter.getData().size() <= 0) {
                SmartRefreshLayout refreshLayout = fragment.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        }
    }

    public QuotedPriceEmptyCheckTask(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
