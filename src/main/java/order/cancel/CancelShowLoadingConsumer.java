/*
 * Subscribe-time hook for a request from CancelOrderActivity: when the Disposable arrives, it sets
 * submitEnabled to false and shows the request dialog. CancelHideLoadingAction reverses both.
 */
package order.cancel;

import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;

public final class CancelShowLoadingConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public final CancelOrderActivity activity;

    public CancelShowLoadingConsumer(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        activity.submitEnabled = false;
        activity.showRequestDialog();
    }
}
