/*
 * Passes the reply of a request to the presenter's view. On success it hides the swipe loading
 * indicator and shows the AgreeCancel result. On error it runs the base handling first, then hides
 * the indicator.
 */
package app.order.fix.ui;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AgreeCancel;

public class AgreeCancelObserver extends BaseObserver {
    public final FixedPricePresenter presenter;

    public AgreeCancelObserver(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        super.onError(errorBean);
        // Each view call is guarded by isAttach, so a reply that arrives after the view has
        // detached changes nothing.
        if (!presenter.isAttach()) return;
        presenter.mView.hideSwipLoading();
    }

    @Override
    public void onSuccess(Object object) {
        AgreeCancel cancel = (AgreeCancel) object;
        if (presenter.isAttach()) {
            presenter.mView.hideSwipLoading();
            presenter.mView.showAgreeCancel(cancel);
        }
    }
}
