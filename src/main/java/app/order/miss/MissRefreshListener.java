package app.order.miss;

import l.w.a.b.b.i_2;

import quaralix.esaipay.com.app.ui.activity.order.miss.MissActivity;

/**
 * Passes true to loadOrders, which resets pageIndex to 0 before requesting.
 */
public final class MissRefreshListener implements l.w.a.b.f.c {
	public final MissActivity activity;

	@Override
	public final void N(i_2 refreshLayout) {
		((MissPresenterImpl) activity.presenter).loadOrders(true);
	}

	public MissRefreshListener(MissActivity missActivity) {
		activity = missActivity;
	}
}
