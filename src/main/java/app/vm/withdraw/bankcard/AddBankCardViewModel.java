/*
 * Supplies an AddBankCardRepository tied to the lifecycle owner. In onCreated it creates one
 * realNameAuthInfo holder, seeded with a loading wrapper around an empty GetRealNameAuthInfo.
 */
package app.vm.withdraw.bankcard;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.bean.IsShowPingAnBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.AddBankCardRepository;

public class AddBankCardViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        return new AddBankCardRepository(mLifecycleOwner.getLifecycle());
    }

    /**
     * This field is null until onCreated runs, so the screen must observe it only afterwards.
     */
    public BaseLiveData<BaseLiveDataWrapper<GetRealNameAuthInfo>> realNameAuthInfo;

    @Override
    public void onCreated() {

        realNameAuthInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new GetRealNameAuthInfo()), true);

        new BaseLiveData<>(BaseLiveDataWrapper.loading(new IsShowPingAnBean()), true);
    }
}
