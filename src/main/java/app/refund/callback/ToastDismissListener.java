/*
 * Closes the refund activity once a TRToast is dismissed, reaching the activity through the
 * SubmitCallBack owner's activity field.
 */
package app.refund.callback;

import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public class ToastDismissListener implements TRToast.OnDismissListener {
    public final JujuetuikuanActivity.SubmitCallBack owner;

    public ToastDismissListener(JujuetuikuanActivity.SubmitCallBack owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.activity.finish();
    }
}
