package quaralix.esaipay.com.app.util.order;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;

/**
 * Hides the upload screen's loading state once the refund check has ended, however it ended.
 */
public final class RefundCheckFinallyAction implements Action {
    public final UploadPicActivity activity;

    public RefundCheckFinallyAction(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoading();
    }
}
