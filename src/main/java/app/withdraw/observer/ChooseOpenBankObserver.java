/*
 * Publishes the list of opening banks to choose from. onSuccess casts the response to
 * BankListBean, lets ChooseOpenBankRepository.success convert it, and sets the result on liveData.
 * Errors stay with BaseObserver.
 */
package app.withdraw.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.withdraw.BankListBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.ChooseOpenBankRepository;

public class ChooseOpenBankObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final ChooseOpenBankRepository repository;

    public ChooseOpenBankObserver(ChooseOpenBankRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException if the response is not a BankListBean.
        BankListBean data = (BankListBean) o;
        liveData.setValue(repository.success(data));
    }
}
