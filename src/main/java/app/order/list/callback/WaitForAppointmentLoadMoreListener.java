/*
 * Pages the wait-for-appointment order list. On a pull-up it asks the fragment's presenter, cast
 * to WorkerOrderPresenter, for more WAIT_FOR_APPOINTMENT orders with false, and then marks the
 * adapter's load-more as complete.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForAppointmentFragment;
import app.home.order.WorkerOrderPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class WaitForAppointmentLoadMoreListener implements OnLoadMoreListener {

    public final WaitForAppointmentFragment fragment;

    public WaitForAppointmentLoadMoreListener(WaitForAppointmentFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {

        ((WorkerOrderPresenter) fragment.mPresenter).loadReceivedOrders(false, "WAIT_FOR_APPOINTMENT");
        // This runs right after the presenter call returns, not when the page actually arrives.
        fragment.adapter.loadMoreComplete();

    }
}
