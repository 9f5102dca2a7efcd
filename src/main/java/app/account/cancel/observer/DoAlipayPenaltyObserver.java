/*
 * Relays the Alipay penalty payment response: onSuccess casts the payload to DoAlipayPenalty,
 * converts it via the repository's success method and sets the outcome on the live data the caller
 * watches.
 */
package app.account.cancel.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

/**
 * @Description: 支付宝支付罚款.
 */
public class DoAlipayPenaltyObserver extends BaseObserver {

    public final CancelAccount2Repository repository;
    public final BaseLiveData liveData;

    public DoAlipayPenaltyObserver(CancelAccount2Repository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Only a DoAlipayPenalty payload is accepted; anything else throws ClassCastException.
        DoAlipayPenalty bean = (DoAlipayPenalty) o;
        liveData.setValue(repository.success(bean));
    }
}
