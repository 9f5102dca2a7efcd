/*
 * Handles the answer to the call-confirmation dialog: confirming opens the dialer with the
 * activity's contactPhone, and cancelling does nothing.
 */
package app.order.runningfee;

import android.annotation.SuppressLint;

import app.dialog.InputFragment;
import common.util.StringUtils;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai.ShenqingfeiyongzhuangtaiActivity;

public class CallPhoneConfirmListener implements InputFragment.InputListener {
  public final ShenqingfeiyongzhuangtaiActivity activity;

  public CallPhoneConfirmListener(ShenqingfeiyongzhuangtaiActivity activity) {
    this.activity = activity;
  }

  /**
   * The MissingPermission lint warning is suppressed because this listener is attached from
   * CallPhoneConfirmConsumer, which runs as a permission Action.
   */
  @SuppressLint("MissingPermission")
  @Override
  public void onConfirm() {
    app.util.CommonUtils.openDialer(activity, activity.contactPhone);
  }

  @Override
  public void onCancel() {

  }
}
