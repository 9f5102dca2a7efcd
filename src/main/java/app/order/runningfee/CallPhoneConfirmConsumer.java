/*
 * Runs as a permission Action that asks the user to confirm a phone call. It builds an input-style
 * dialog naming the activity's contactPhone, shows it and attaches a CallPhoneConfirmListener to
 * handle the answer.
 */
package app.order.runningfee;

import com.yanzhenjie.permission.Action;
import app.dialog.InputFragment;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai.ShenqingfeiyongzhuangtaiActivity;

public final class CallPhoneConfirmConsumer implements Action {
  public final ShenqingfeiyongzhuangtaiActivity activity;

  public CallPhoneConfirmConsumer(ShenqingfeiyongzhuangtaiActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onAction(Object data) {

    InputFragment.InputFragmentBuilder builder =
        new InputFragment.InputFragmentBuilder(activity);
    // The prompt is the fixed prefix followed by contactPhone; a null phone appends the text
    // "null".
    builder.setInputText(new StringBuilder("您确定拨打：").append(activity.contactPhone).toString());
    InputFragment dialog = (InputFragment) builder.build();
    dialog.show(activity.getSupportFragmentManager(), "easy-dialog");
    // With cancelable off, the back key or an outside tap cannot dismiss the dialog.
    dialog.setCancelable(false);
    dialog.listener = new CallPhoneConfirmListener(activity);
  }
}
