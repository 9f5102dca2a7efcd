/*
 * Passes the auto-account flag returned by a request to a WorkerOrderPresenter's view, or shows
 * plain content on error. Both callbacks do nothing when the presenter's view reference is null.
 */
package app.home.order;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;

public class AutoAccountObserver extends BaseObserver {
    public final WorkerOrderPresenter presenter;

    public AutoAccountObserver(WorkerOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast assumes the stream emits a PayloadAsBooleanBean, and any other type throws
        // ClassCastException before the view check.
        PayloadAsBooleanBean payloadAsBooleanBean = ((PayloadAsBooleanBean) object);
        if (presenter.mView != null) {
            presenter.mView.showPayloadBoolean(payloadAsBooleanBean);
        }
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        if (presenter.mView != null) {
            presenter.mView.showContent();
        }
    }
}
