/*
 * Reloads the wait-for-appointment list on a pull-down. It asks the WorkerOrderPresenter to reload
 * WAIT_FOR_APPOINTMENT orders with true, then calls rushOrderMun on the RushOrderMun receiver
 * obtained from the router. Unlike the refund-after-sale refresh, it does not call
 * checkAutoAccountRequired or loadMoreComplete.
 */
package app.order.list.callback;

import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForAppointmentFragment;
import app.home.order.WorkerOrderPresenter;
import com.silencedut.router.Router;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class WaitForAppointmentRefreshListener implements OnRefreshListener {

    public final WaitForAppointmentFragment fragment;

    public WaitForAppointmentRefreshListener(WaitForAppointmentFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {

        ((WorkerOrderPresenter) fragment.mPresenter).loadReceivedOrders(true, "WAIT_FOR_APPOINTMENT");
        // Sent on every refresh, regardless of what the reload returns.
        Router.instance().getReceiver(RushOrderMun.class).rushOrderMun();

    }
}
