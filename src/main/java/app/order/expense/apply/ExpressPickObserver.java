/*
 * Delivers an express-pickup lookup to the fee application view. Success casts the payload to
 * OrderExpressPickBean and calls showExpressPick, while failure passes the error text to
 * showError.
 */
package app.order.expense.apply;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;

public class ExpressPickObserver extends BaseObserver {

    public final FeeApplyPresenter presenter;

    public ExpressPickObserver(FeeApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(BaseErrorBean baseErrorEntity) {
        // Both result paths return early when the presenter is detached, so nothing reaches a view
        // that is gone.
        if (!presenter.isAttach()) return;
        presenter.mView.showError(baseErrorEntity.getError());
    }

    @Override
    public void onSuccess(Object expressPick) {
        OrderExpressPickBean pick = (OrderExpressPickBean) expressPick;
        if (!presenter.isAttach()) return;
        presenter.mView.showExpressPick(pick);
    }
}
