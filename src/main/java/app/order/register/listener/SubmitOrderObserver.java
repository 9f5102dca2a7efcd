/*
 * Handles an order submission result for RegisterInformationActivity2. Code "0" dismisses the
 * request dialog and calls showDefaultToast with a MainActivityNavigator. Any other code opens a
 * non-cancelable SimpleInputFragment showing the server message, and its confirm returns to
 * MainActivity through NavigateMainDialogListener. Errors toast the message and also dismiss the
 * request dialog.
 */
package app.order.register.listener;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.NewSetSubTime;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.dialog.SimpleInputFragment;
import app.util.OrderHelper;

public class SubmitOrderObserver extends BaseObserver {

    public final RegisterInformationActivity2 activity;

    public SubmitOrderObserver(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.dismissRequestDialog();
        super.onComplete();
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        OrderHelper.showToastApp(errorBean.getMsg());
        super.onError(errorBean);
        activity.dismissRequestDialog();
    }

    @Override
    public void onSuccess(Object o) {
        NewSetSubTime newSetSubTime = (NewSetSubTime) o;
        // The destroyed check stops a late response from showing a toast or fragment on a screen
        // that is already gone.
        if (activity.destroyed) {
            return;
        }
        if ("0".equals(newSetSubTime.getCode())) {
            activity.dismissRequestDialog();
            RegisterInformationActivity2 context = activity;
            OrderHelper.showDefaultToast(context, "提交成功", new MainActivityNavigator(context));
        } else {
            SimpleInputFragment.SimpleInputBuilder builder = new SimpleInputFragment.SimpleInputBuilder(activity);
            String message = newSetSubTime.getMsg();
            // The server message reaches the fragment through its builder arguments under the key
            // key_input_text.
            builder.args.putCharSequence("key_input_text", message);
            SimpleInputFragment fragment = (SimpleInputFragment) builder.build();
            fragment.show(activity.getSupportFragmentManager(), "easy-dialog");
            fragment.setCancelable(false);
            fragment.listener = new NavigateMainDialogListener(this);
        }
    }
}
