/*
 * Forwards the refresh layout's load-more gesture to the activity's presenter as a non-refresh
 * order load. That load advances the page before it sends the request.
 */
package app.order.miss;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import quaralix.esaipay.com.app.ui.activity.order.miss.MissActivity;

public final class MissLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
	public final MissActivity activity;

	@Override
	public final void onLoadMore(RefreshLayout refreshLayout) {
		((MissPresenterImpl) activity.presenter).loadOrders(false);
	}

	public MissLoadMoreListener(MissActivity missActivity) {
		activity = missActivity;
	}
}
