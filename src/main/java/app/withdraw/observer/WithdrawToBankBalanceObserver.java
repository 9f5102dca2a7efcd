/*
 * Publishes a balance result for the withdraw-to-bank screen. onSuccess casts the response to its
 * balance bean, lets WithdrawToBankRepository.success build the value and sets it on liveData.
 * Errors are left to BaseObserver.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.withdraw.PingAnBalanceBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.WithdrawToBankRepository;

public class WithdrawToBankBalanceObserver extends BaseObserver {
    public final BaseLiveData liveData;
    public final WithdrawToBankRepository repository;
    public WithdrawToBankBalanceObserver(WithdrawToBankRepository repository  , BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Any other response type fails here with ClassCastException.
        PingAnBalanceBean data = (PingAnBalanceBean) o;
        liveData.setValue(repository.success(data));
    }
}
