/*
 * Publishes the bank card info used by the withdraw-to-bank screen. onSuccess casts the response
 * to BankCardInfoBean, converts it via WithdrawToBankRepository.success and sets it on liveData.
 * BaseObserver handles errors.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.WithdrawToBankRepository;

/**
 * Description: 描述：WithdrawToBankCardInfoObserver
 */
public class WithdrawToBankCardInfoObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final WithdrawToBankRepository repository;

    public WithdrawToBankCardInfoObserver(WithdrawToBankRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(Object o) {
        BankCardInfoBean data = (BankCardInfoBean) o;
        // Uses the same bean type as BankCardInfoStatusObserver, but WithdrawToBankRepository
        // converts it and the result goes to this screen's liveData.
        liveData.setValue(repository.success(data));
    }
}
