/*
 * Forwards the refresh layout's pull-to-refresh gesture to the activity's presenter as a refresh
 * load. That load resets the page index to 0 first.
 */
package app.order.miss;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import quaralix.esaipay.com.app.ui.activity.order.miss.MissActivity;

public final class MissRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
	public final MissActivity activity;

	@Override
	public final void onRefresh(RefreshLayout refreshLayout) {
		((MissPresenterImpl) activity.presenter).loadOrders(true);
	}

	public MissRefreshListener(MissActivity missActivity) {
		activity = missActivity;
	}
}
