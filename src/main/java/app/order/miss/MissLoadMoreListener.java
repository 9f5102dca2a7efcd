package app.order.miss;

import l.w.a.b.b.i_2;

import quaralix.esaipay.com.app.ui.activity.order.miss.MissActivity;

/**
 * Asks for the next page by passing false to loadOrders.
 */
public final class MissLoadMoreListener implements l.w.a.b.f.b {
	public final MissActivity activity;

	@Override
	public final void B(i_2 refreshLayout) {
		((MissPresenterImpl) activity.presenter).loadOrders(false);
	}

	public MissLoadMoreListener(MissActivity missActivity) {
		activity = missActivity;
	}
}
