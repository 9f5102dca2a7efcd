/*
 * RxJava Action that undoes CancelShowLoadingConsumer on CancelOrderActivity: it sets
 * submitEnabled back to true and dismisses the request dialog.
 */
package order.cancel;

import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;

public final class CancelHideLoadingAction implements io.reactivex.functions.Action {

    public final CancelOrderActivity activity;

    public CancelHideLoadingAction(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.submitEnabled = true;
        activity.dismissRequestDialog();
    }
}
