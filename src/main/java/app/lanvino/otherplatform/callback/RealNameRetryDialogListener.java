/*
 * Listener for the "verification rejected" notice from RealNameCheckObserver, with the same
 * actions as RealNameAuthDialogListener. Confirming opens RealNameActivity to verify again, and
 * cancelling finishes AllOtherPlatformActivity.
 */
package app.lanvino.otherplatform.callback;

import common.util.StringUtils;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.dialog.OrderNoticeFragment;

public class RealNameRetryDialogListener implements OrderNoticeFragment.OrderNoticeListener {

  public final AllOtherPlatformActivity activity;

  public RealNameRetryDialogListener(AllOtherPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    StringUtils.startActivity(activity, RealNameActivity.class);
  }

  @Override
  public void onCancel() {
    activity.finish();
  }
}
