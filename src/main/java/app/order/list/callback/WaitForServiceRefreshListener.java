/*
 * Reloads the wait-for-service list on a pull-down. It asks the presenter to reload
 * WAIT_FOR_SERVICE orders with true, calls rushOrderMun on the router's RushOrderMun receiver, and
 * then resets the adapter's load-more state. Unlike the refund-after-sale refresh, it skips
 * checkAutoAccountRequired.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;
import app.home.order.HomePresenterContract;
import com.silencedut.router.Router;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class WaitForServiceRefreshListener implements OnRefreshListener {

    public final WaitForServiceFragment fragment;

    public WaitForServiceRefreshListener(WaitForServiceFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {

        ((HomePresenterContract) fragment.mPresenter).loadReceivedOrders(true, "WAIT_FOR_SERVICE");
        Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();
        // This runs right after the reload call returns, not from a result callback.
        fragment.adapter.loadMoreComplete();

    }
}
