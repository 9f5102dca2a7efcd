/*
 * Forwards a boolean-payload response to the order detail view as the full PayloadAsBooleanBean,
 * leaving the view to read the payload; it is skipped when the view has detached.
 */
package app.order.detail.presenter;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;

public class PayloadBooleanObserver extends BaseObserver {
    public final OrderDetailPresenter presenter;
    public PayloadBooleanObserver(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        PayloadAsBooleanBean bean = (PayloadAsBooleanBean) t;
        if (presenter.isAttach()) {
            presenter.mView.showPayloadAsBoolean(bean);
        }
    }
}
