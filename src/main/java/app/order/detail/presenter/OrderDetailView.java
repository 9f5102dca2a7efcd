/*
 * Callbacks that the order detail observers in this package use to render results; each method is
 * called by one observer, and showWithdrawChannel receives just the payload rather than the full
 * response bean.
 */
package app.order.detail.presenter;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.LocksmithOrderWaitTimeBean;
import quaralix.esaipay.com.app.bean.NewPrecautionsBean;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;

public interface OrderDetailView extends BaseView {
    void showLocksmithWaitTime(LocksmithOrderWaitTimeBean bean);
    void showPayloadAsBoolean(PayloadAsBooleanBean bean);
    /**
     * flag is whatever value the BaseResultObserver was built with.
     */
    void showBaseResult(BaseBean bean, Boolean flag);
    void showWithdrawChannel(AutoWithdrawChannel.PayloadBean bean);
    void showPrecautions(NewPrecautionsBean bean);
}
