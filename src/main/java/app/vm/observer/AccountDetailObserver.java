/*
 * Delivers the payment-list-by-date response: onSuccess casts the result to PaymentListByDateBean,
 * lets the repository map it and sets the mapped value on the live data, while errors use
 * BaseObserver's inherited onError.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.PaymentListByDateBean;
import quaralix.esaipay.com.app.repository.AccountDetailListRepository;

/**
 * 账户明细（收支明细）
 */
public class AccountDetailObserver extends BaseObserver {
    public final AccountDetailListRepository repository;
    public final BaseLiveData liveData;

    public AccountDetailObserver(AccountDetailListRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Any other result type throws ClassCastException, so the live data is left unchanged.
        PaymentListByDateBean bean = (PaymentListByDateBean) o;
        liveData.setValue(repository.success(bean));
    }

}
