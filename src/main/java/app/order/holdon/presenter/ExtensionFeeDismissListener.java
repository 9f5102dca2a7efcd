/*
 * Runs when its dialog closes and branches on the bean's integer payload. A payload of 0 finishes
 * the activity. Any other value opens a non-cancelable SingleInputFragment: a payload of 1 asks
 * whether to apply for an idle-run fee, and any other value asks about a second-visit fee.
 */
package app.order.holdon.presenter;

import quaralix.esaipay.com.app.bean.IntegerBean;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.ZanhuangshigongActivity;

import app.dialog.SingleInputFragment;

public final class ExtensionFeeDismissListener implements com.kongzue.dialog.interfaces.OnDismissListener {

    public final ZanhuangshigongActivity activity;
    public final IntegerBean bean;

    public ExtensionFeeDismissListener(ZanhuangshigongActivity activity, IntegerBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onDismiss() {
        // selectedDate is cleared first, so the 0 branch leaves it empty and the other branches
        // leave it holding the prompt shown.
        activity.selectedDate = "";
        // Calling intValue() on a null payload throws NullPointerException.
        if (bean.getPayload().intValue() == 0) {
            activity.finish();
        } else {

            if (bean.getPayload().intValue() == 1) {
                activity.selectedDate = "您是否需要申请空跑费";
            } else {
                activity.selectedDate = "您是否需要申请二次上门费";
            }

            SingleInputFragment.SingleInputBuilder dialog = new SingleInputFragment.SingleInputBuilder(activity);
            String inputText = activity.selectedDate;
            dialog.args.putCharSequence("key_input_text", inputText);
            SingleInputFragment build = (SingleInputFragment) dialog.build();
            build.show(activity.getSupportFragmentManager(), "easy-dialog");
            build.setCancelable(false);
            // The fee dialog's listener receives the same bean.
            build.listener = new ExtensionFeeDialogListener(activity,bean);

        }
    }

}
