package app.payment;

import app.dialog.OrderNoticeFragment;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;


/**
 * Listener for the rejected-review dialog. Confirm ("重新上传") passes RealNameActivity to ActivityUtils.startActivity, and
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
		ActivityUtils.startActivity(activity, RealNameActivity.class);
	}
}
