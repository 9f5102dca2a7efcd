/*
 * Receives the auto-withdraw channel result from an observable, casts it to AutoWithdrawChannel
 * and hands it to the presenter's view.
 */
package app.order;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;

public class AutoWithdrawChannelObserver extends BaseObserver {
    public final OrderBroadcastPresenter presenter;

    public AutoWithdrawChannelObserver(OrderBroadcastPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        AutoWithdrawChannel bean = (AutoWithdrawChannel) o;
        // The view is only touched while the presenter reports it is attached; otherwise the
        // result is dropped.
        if (presenter.isAttach()) {
            presenter.mView.showWithdrawChannel(bean);
        }
    }
}
