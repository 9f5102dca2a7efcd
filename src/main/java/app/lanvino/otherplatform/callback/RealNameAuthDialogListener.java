/*
 * Listener for the "not yet verified" notice built by RealNameCheckObserver. Confirming opens
 * RealNameActivity and leaves AllOtherPlatformActivity running, while cancelling finishes it.
 * Because the dialog is not cancelable, these two buttons are the only way out.
 */
package app.lanvino.otherplatform.callback;

import common.util.StringUtils;

import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.dialog.OrderNoticeFragment;

public class RealNameAuthDialogListener implements OrderNoticeFragment.OrderNoticeListener {

  public final AllOtherPlatformActivity activity;

  public RealNameAuthDialogListener(AllOtherPlatformActivity activity) {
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
