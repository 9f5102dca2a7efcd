/*
 * Observer that casts a successful result to AcceptanceHasSuccessBean and passes it to the
 * acceptance view while the presenter is attached; errors go to the inherited onError.
 */
package app.ui.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AcceptanceHasSuccessBean;

public class AcceptanceSuccessObserver extends BaseObserver {
    public final AcceptancePresenter presenter;

    public AcceptanceSuccessObserver(AcceptancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast runs before the attach check, so a result of another type throws
        // ClassCastException even when the view is detached.
        AcceptanceHasSuccessBean acceptanceHasSuccessBean = (AcceptanceHasSuccessBean) obj;
        if (this.presenter.isAttach()) {
            this.presenter.mView.showAcceptanceHasSuccess(acceptanceHasSuccessBean);
        }
    }
}
