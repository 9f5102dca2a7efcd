package app.wallet.withdraw;

import com.lzj.pass.dialog.pay.InputPassView;

import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawActivity;

/**
 * Keeps the withdraw activity for callbacks from the pay password input view.
 */
public class PayPassInputCallback implements InputPassView.OnPayClickListener {

  public final WithdrawActivity activity;

  public PayPassInputCallback(WithdrawActivity activity) {
    this.activity = activity;
  }

}
