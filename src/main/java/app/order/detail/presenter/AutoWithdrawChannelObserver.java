/*
 * Receives the auto-withdraw channel response for the order detail screen and forwards only its
 * payload, not the whole bean, to the view, skipping the update once the view is detached.
 */
package app.order.detail.presenter;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;

public class AutoWithdrawChannelObserver extends BaseObserver {
    public final OrderDetailPresenter presenter;
    public AutoWithdrawChannelObserver(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        AutoWithdrawChannel bean = (AutoWithdrawChannel) t;
        if (presenter.isAttach()) {
            presenter.mView.showWithdrawChannel(bean.getPayload());
        }
    }
}
