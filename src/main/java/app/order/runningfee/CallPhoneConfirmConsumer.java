package app.order.runningfee;

import app.callback.DataAction;
import app.dialog.InputFragment;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai.ShenqingfeiyongzhuangtaiActivity;

/**
 * Asks the user to confirm before dialing the activity's phone number. The call is placed only
 * from CallPhoneConfirmListener.onConfirm.
 */
public final class CallPhoneConfirmConsumer implements DataAction {
  public final ShenqingfeiyongzhuangtaiActivity activity;

  public CallPhoneConfirmConsumer(ShenqingfeiyongzhuangtaiActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onAction(Object data) {
    ShenqingfeiyongzhuangtaiActivity activity = this.activity;

    InputFragment.InputFragmentBuilder builder =
        new InputFragment.InputFragmentBuilder(activity);
    builder.setInputText(new StringBuilder("您确定拨打：").append(activity.phoneNumber).toString());
    InputFragment dialog = (InputFragment) builder.build();
    dialog.show(activity.getSupportFragmentManager(), "easy-dialog");
    // Back and outside taps won't close the dialog, so the user must confirm or cancel.
    dialog.setCancelable(false);
    dialog.onInputListener = new CallPhoneConfirmListener(activity);
  }
}
