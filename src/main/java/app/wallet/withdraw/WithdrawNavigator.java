package app.wallet.withdraw;

import j.z.t_2;

import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawActivity;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

/**
 * Dialog listener where the positive action opens the cash account screen and the negative action
 * does nothing.
 */
public class WithdrawNavigator
    implements ContentActionListener {

  public final WithdrawActivity activity;

  public WithdrawNavigator(WithdrawActivity activity) {
    this.activity = activity;
  }

  @Override public void onPositive() {
    t_2.J1(activity, CashAccountActivity.class);
  }

  @Override public void onNegative() {
  }
}
