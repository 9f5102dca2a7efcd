package quaralix.esaipay.com.app.util.order;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;

/**
 * Shows the upload screen's loading state while the refund check before completion runs.
 */
public final class RefundCheckSubscribeConsumer implements Consumer<Disposable> {
    public final UploadPicActivity activity;

    public RefundCheckSubscribeConsumer(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) {
        activity.showLoading();
    }
}
