/*
 * Relays a boolean-valued request result to the presenter's view. Success casts the payload to
 * BaseBooleanData and shows it, failure shows the error text, and both do nothing once the
 * presenter reports it is detached.
 */
package app.order.expense.apply;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBooleanData;

public class BooleanDataObserver extends BaseObserver {

    public final FeeApplyPresenter presenter;

    public BooleanDataObserver(FeeApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean baseErrorEntity) {
        if (!presenter.isAttach()) return;
        presenter.mView.showErrorMessage(baseErrorEntity.getError());
    }

    @Override
    public void onSuccess(Object booleanData) {
        BaseBooleanData data = (BaseBooleanData) booleanData;
        if (!presenter.isAttach()) return;
        presenter.mView.showBooleanResult(data);
    }
}
