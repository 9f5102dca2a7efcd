/*
 * Handles a bank card info lookup for the binding-status screen. onSuccess casts the response to
 * BankCardInfoBean, converts it with BindingBankCardStatusRepository.success and sets the result
 * on liveData. Errors are left to BaseObserver.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardStatusRepository;

/**
 * Description: 描述：BankCardInfoStatusObserver
 */
public class BankCardInfoStatusObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final BindingBankCardStatusRepository repository;

    /**
     * Both arguments are kept in final public fields, so each observer stays tied to one
     * repository and one live-data holder.
     */
    public BankCardInfoStatusObserver(BindingBankCardStatusRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(Object o) {
        BankCardInfoBean data = (BankCardInfoBean) o;
        liveData.setValue(repository.success(data));
    }
}
