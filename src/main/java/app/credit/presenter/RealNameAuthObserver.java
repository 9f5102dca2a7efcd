/*
 * Observer that delivers a real-name authentication result to the given presenter's credit view,
 * or shows the error's text on failure, skipping both when the view is null.
 */
package app.credit.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;

public class RealNameAuthObserver extends BaseObserver {
    public final CreditPresenterImpl presenter;

    public RealNameAuthObserver(CreditPresenterImpl p) {
        this.presenter = p;
    }

    @Override
    public void onSuccess(Object o) {
        RealNameAuthInfoBean detail = (RealNameAuthInfoBean) o;

        if (this.presenter.mView == null) return;
        this.presenter.mView.showRealNameAuth(detail);
    }

    @Override
    public void onError(BaseErrorBean e) {
        // The base error handling runs first, before the view check, so it still happens after the
        // view has gone.
        super.onError(e);
        if (this.presenter.mView == null) return;
        this.presenter.mView.showError(e.getError());
    }
}
