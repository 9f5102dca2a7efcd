package order.cancel;

import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;

public final class CancelShowLoadingConsumer implements n.a.z.g<n.a.x.b> {

    public final CancelOrderActivity activity;

    public CancelShowLoadingConsumer(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(n.a.x.b disposable) {
        // Marked unfinished before the dialog shows. CancelHideLoadingAction sets it back to true.
        // There is no attach check here.
        activity.requestFinished = false;
        activity.showRequestDialog();
    }
}
