/*
 * Reports the outcome of paying a penalty from the wallet balance, for both success and failure:
 * each path maps its input through CancelAccount2Repository and sets the result on the shared live
 * data.
 */
package app.account.cancel.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

/**
 * @Description: 余额支付罚款.
 */
public class WalletPayPenaltyObserver extends BaseObserver {

    public final CancelAccount2Repository repository;
    public final BaseLiveData liveData;

    public WalletPayPenaltyObserver(CancelAccount2Repository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onError(BaseErrorBean error) {
        // Sets the mapped error on the live data first, then delegates to the base class's own
        // error handling.
        liveData.setValue(repository.error(error));
        super.onError(error);
    }

    @Override
    public void onSuccess(Object o) {
        WalletPayPenalty bean = (WalletPayPenalty) o;
        // A payload that is not a WalletPayPenalty throws ClassCastException here.
        liveData.setValue(repository.success(bean));
    }
}
