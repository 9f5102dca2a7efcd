/*
 * Pull-to-refresh listener for the not-logged-in order list. It reloads orders for the fragment's
 * stored coordinates.
 */
package app.home.order;

import quaralix.esaipay.com.app.ui.fragment.home.OrderListOfNotLoginFragment;

public final class OrderRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final OrderListOfNotLoginFragment fragment;

    public OrderRefreshListener(OrderListOfNotLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        // Coordinates of exactly (0.0, 0.0) end the refresh at once with no request. Otherwise
        // loadNotLoginOrders runs, and its doFinally step hides the swipe indicator.
        if (fragment.latitude == 0.0D && fragment.longitude == 0.0D) {
            it.finishRefresh();
        } else {
            ((NotLoginOrderPresenter) fragment.mPresenter)
                    .loadNotLoginOrders(String.valueOf(fragment.longitude), String.valueOf(fragment.latitude));
        }
    }
}
