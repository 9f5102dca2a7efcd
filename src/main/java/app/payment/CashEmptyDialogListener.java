/*
 * Dialog listener whose constructor, cancel and confirm all do nothing; the passed activity is
 * never stored.
 */
package app.payment;

import app.dialog.OrderNoticeFragment;

import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;

public class CashEmptyDialogListener implements OrderNoticeFragment.OrderNoticeListener {
	public CashEmptyDialogListener(CashActivity activity) {

	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onConfirm() {

	}
}
