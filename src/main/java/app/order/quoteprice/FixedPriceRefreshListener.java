/*
 * Pull-to-refresh handler for the fixed-price order list. It refreshes account-related data when a
 * cookie check passes, then asks the presenter for the first page with the fragment's current
 * filters.
 */
package app.order.quoteprice;

import okhttp3.HttpUrl;

import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;
import app.util.CookieHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class FixedPriceRefreshListener implements OnRefreshListener {
    public final WaitingOrderListOfFixedPriceFragment fragment;

    public FixedPriceRefreshListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        WaitingOrderListOfFixedPriceFragment this_ = this.fragment;
        // Both account-related calls run only when CookieHelper.hasOtherCookies reports true for
        // the host parsed from Config.URL and the name TurnRightSession.
        if (CookieHelper.hasOtherCookies(HttpUrl.parse(Config.URL), "TurnRightSession")) {
            ((QuotedPriceOrderPresenter) this_.mPresenter).clearPenaltyState();
        }
        if (CookieHelper.hasOtherCookies(HttpUrl.parse(Config.URL), "TurnRightSession")) {
            this_.fetchMyAccount(false, -1);
        }
        // The stored receive-order dialog is dropped. The list is then requested with
        // pullToRefresh true and load type 0, which restarts at page one without the blocking
        // dialog.
        this_.receiveOrderDialog = null;
        ((QuotedPriceOrderPresenter) this_.mPresenter).loadPendingOrderList(true, 0, this_.distanceFilter, this_.selectedCategoryIds, this_.sortFilter, this_.minPriceFilter, this_.maxPriceFilter);
        // loadMoreComplete ends any load-more state still pending on the adapter while the new
        // first page loads.
        this_.orderAdapter.loadMoreComplete();
    }
}
