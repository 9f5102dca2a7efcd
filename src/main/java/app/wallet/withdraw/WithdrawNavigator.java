/*
 * Listens to a content dialog's buttons. The positive choice opens CashAccountActivity from the
 * withdrawal activity, and the negative choice starts nothing.
 */
package app.wallet.withdraw;

import com.blankj.utilcode.util.ActivityUtils;

import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawActivity;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

public class WithdrawNavigator
    implements ContentActionListener {

  public final WithdrawActivity activity;

  public WithdrawNavigator(WithdrawActivity activity) {
    this.activity = activity;
  }

  @Override public void onPositive() {
    ActivityUtils.startActivity(activity, CashAccountActivity.class);
  }

  /**
   * No navigation happens on the negative choice.
   */
  @Override public void onNegative() {
  }
}
