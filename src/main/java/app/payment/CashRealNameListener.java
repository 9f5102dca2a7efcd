package app.payment;

import app.dialog.OrderNoticeFragment;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;


/**
 * Listener for the "Init" status dialog. Confirm passes RealNameActivity to ActivityUtils.startActivity, and cancel
 * does nothing.
 */
public class CashRealNameListener implements OrderNoticeFragment.OrderNoticeListener {
	public final CashActivity activity;

	public CashRealNameListener(CashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onConfirm() {
		ActivityUtils.startActivity(activity, RealNameActivity.class);
	}
}
