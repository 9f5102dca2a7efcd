/*
 * Publishes the bank list for the card-binding screen. onSuccess casts the response to
 * BankListBean, passes it through BindingBankCardRepository.success and sets the result on
 * liveData. Error handling is inherited from BaseObserver.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.withdraw.BankListBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardRepository;

/**
 * Description: 描述：BankListObserver
 */
public class BankListObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final BindingBankCardRepository repository;

    public BankListObserver(BindingBankCardRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // A response of another type throws ClassCastException.
        BankListBean data = (BankListBean) o;
        liveData.setValue(repository.success(data));
    }
}
