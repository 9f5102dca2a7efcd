/*
 * Observer for requests that yield a BooleanBean: success goes to showBooleanResult and errors go
 * to showAcceptanceError.
 */
package app.ui.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BooleanBean;

public class BooleanResultObserver extends BaseObserver {
    public final AcceptancePresenter presenter;

    public BooleanResultObserver(AcceptancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // A detached presenter drops the error silently.
        if (!this.presenter.isAttach()) {
            return;
        }
        this.presenter.mView.showAcceptanceError(errorBean);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast precedes the attach check, so a result that is not a BooleanBean throws even
        // when the view is gone.
        BooleanBean booleanBean = (BooleanBean) obj;
        if (this.presenter.isAttach()) {
            this.presenter.mView.showBooleanResult(booleanBean);
        }
    }
}
