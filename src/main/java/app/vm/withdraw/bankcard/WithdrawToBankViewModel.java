/*
 * Holds state for withdrawing to a bank card. onCreated creates four holders for card info,
 * balance, a boolean payload and a string result. loadPingAnBalance fetches the balance: it casts
 * mRepository to WithdrawToBankRepository, takes getPingAnBalance from its apiService and passes
 * it to rxjava with pingAnBalance and a WithdrawToBankBalanceObserver. It therefore needs
 * onCreated to have run first.
 */
package app.vm.withdraw.bankcard;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;
import quaralix.esaipay.com.app.bean.withdraw.PingAnBalanceBean;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.vm.repository.withdraw.WithdrawToBankRepository;

import app.withdraw.observer.WithdrawToBankBalanceObserver;

public class WithdrawToBankViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        return new WithdrawToBankRepository(mLifecycleOwner.getLifecycle());
    }

    public BaseLiveData<BaseLiveDataWrapper<BankCardInfoBean>> bankCardInfo;
    public BaseLiveData<BaseLiveDataWrapper<PingAnBalanceBean>> pingAnBalance;
    public BaseLiveData<BaseLiveDataWrapper<PayloadAsBooleanBean>> payloadBoolean;
    public BaseLiveData<BaseLiveDataWrapper<BaseStringData>> stringData;

    public void loadPingAnBalance(){
        // A repository of any other type makes this cast throw ClassCastException.
        WithdrawToBankRepository repository = (WithdrawToBankRepository) mRepository;
        BaseLiveData<BaseLiveDataWrapper<PingAnBalanceBean>> liveData = pingAnBalance;
        repository.rxjava(liveData,repository.apiService().getPingAnBalance(),
                new WithdrawToBankBalanceObserver(repository,liveData));
    }
    @Override
    public void onCreated() {
        bankCardInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BankCardInfoBean()), true);
        pingAnBalance = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PingAnBalanceBean()), true);
        payloadBoolean = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PayloadAsBooleanBean()), true);

        stringData = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseStringData()), true);
        // Only stringData turns off the error toast and dialog; the other three holders keep their
        // defaults.
        stringData.setShowErrorToast(false);
        stringData.setShowErrorDialog(false);
    }
}
