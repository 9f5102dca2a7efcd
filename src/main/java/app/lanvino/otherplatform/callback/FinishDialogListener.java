/*
 * Listener for the "under review" notice built by RealNameCheckObserver. Confirm and cancel both
 * finish AllOtherPlatformActivity, so either button leaves the screen.
 */
package app.lanvino.otherplatform.callback;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformActivity;

import app.dialog.OrderNoticeFragment;

public class FinishDialogListener implements OrderNoticeFragment.OrderNoticeListener {

  public final AllOtherPlatformActivity activity;

  public FinishDialogListener(AllOtherPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    activity.finish();
  }

  @Override
  public void onCancel() {
    activity.finish();
  }
}
