/*
 * Requests the payment list for one payment time and publishes the outcome in paymentList through
 * AccountDetailListRepository. onCreated creates paymentList, so it must run before
 * loadPaymentList. The same live data goes both to rxjava and to the AccountDetailObserver, which
 * also holds the repository.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.PaymentListByDateBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.repository.AccountDetailListRepository;

import app.vm.observer.AccountDetailObserver;

public class AccountDetailListViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<PaymentListByDateBean>> paymentList;

    public void loadPaymentList(String paymentTime) {
        // The cast holds only because initRepository builds an AccountDetailListRepository; any
        // other repository type would throw ClassCastException here.
        AccountDetailListRepository accountDetailListRepository = (AccountDetailListRepository) mRepository;
        accountDetailListRepository.rxjava(paymentList, accountDetailListRepository.apiService().getPaymentList(paymentTime), new AccountDetailObserver(accountDetailListRepository, paymentList));
    }

    @Override
    public BaseRepository initRepository() {
        return new AccountDetailListRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // The initial value is a loading wrapper around an empty PaymentListByDateBean rather than
        // null, and it passes true as the second argument.
        paymentList = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PaymentListByDateBean()),true);
        paymentList.setShowLoadingMsg("加载中...");
    }
}
