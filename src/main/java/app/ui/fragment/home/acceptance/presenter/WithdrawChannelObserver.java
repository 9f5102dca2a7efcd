/*
 * Forwards the payload of the supported withdrawal channels response to the view, but only while
 * the presenter is attached.
 */
package app.ui.fragment.home.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;

/**
 * 支持提现渠道
 */
public class WithdrawChannelObserver extends BaseObserver {
    private final AcceptPresenter presenter;

    public WithdrawChannelObserver(AcceptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        AutoWithdrawChannel baseBeanData = (AutoWithdrawChannel) o;
        if (!presenter.isAttach()) return;
        // A null response or a null payload is dropped here, so showWithdrawChannel is never
        // called with null.
        if (baseBeanData != null && baseBeanData.getPayload() != null) {
            presenter.mView.showWithdrawChannel(baseBeanData.getPayload());
        }
    }
}
