/*
 * Supplies a ChooseOpenBankRepository tied to the lifecycle owner and a single bankListData
 * holder. The holder is created in onCreated with a loading wrapper around an empty BankListBean
 * and keeps its default error and loading settings.
 */
package app.vm.withdraw.bankcard;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.withdraw.BankListBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.ChooseOpenBankRepository;

public class ChooseOpenBankViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        return new ChooseOpenBankRepository(mLifecycleOwner.getLifecycle());
    }
    public BaseLiveData<BaseLiveDataWrapper<BankListBean>> bankListData;

    @Override
    public void onCreated() {

        bankListData = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BankListBean()), true);
    }
}
