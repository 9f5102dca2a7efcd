/*
 * Passes a penalty appeal status reply to the view, together with the order id given at
 * construction, while the view is attached. Errors become an app-wide toast.
 */
package app.order.fix.ui;

import app.util.OrderHelper;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;

public class PenaltyAppealStatusObserver extends BaseObserver {
    public final FixedPricePresenter presenter;
    /**
     * Carries the constructor's orderId unchanged to showPenaltyAppealStatus.
     */
    public final String extraTag;

    public PenaltyAppealStatusObserver(FixedPricePresenter presenter, String orderId) {
        this.presenter = presenter;
        this.extraTag = orderId;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // This does not call super.onError and has no isAttach check, so the toast appears even
        // after the view has detached.
        OrderHelper.showToastApp(errorBean.getError());
    }

    @Override
    public void onSuccess(Object object) {
        final PenaltyAppealStatusBean bean = (PenaltyAppealStatusBean) object;
        if (presenter.isAttach()) {
            presenter.mView.showPenaltyAppealStatus(bean, extraTag);
        }
    }
}
