package app.payment;

import app.dialog.OrderNoticeFragment;

import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import j.z.t_2;

/**
 * Listener for the rejected-review dialog. Confirm ("重新上传") passes RealNameActivity to t_2.J1, and
 * cancel does nothing.
 */
public class CashRealNameRetryListener implements OrderNoticeFragment.OrderNoticeListener {
	public final CashActivity activity;

	public CashRealNameRetryListener(CashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onConfirm() {
		t_2.J1(activity, RealNameActivity.class);
	}
}
