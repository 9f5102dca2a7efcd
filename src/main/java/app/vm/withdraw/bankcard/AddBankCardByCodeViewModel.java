/*
 * Supplies an AddBankCardByCodeRepository bound to the owner's lifecycle. In onCreated it creates
 * two result holders, one for a string payload and one for a boolean payload, each seeded with a
 * loading wrapper around an empty bean.
 */
package app.vm.withdraw.bankcard;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.vm.repository.withdraw.AddBankCardByCodeRepository;

public class AddBankCardByCodeViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<BaseStringData>> stringData;
    public BaseLiveData<BaseLiveDataWrapper<BaseBooleanData>> booleanData;

    @Override
    public BaseRepository initRepository() {
        return new AddBankCardByCodeRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        stringData = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseStringData()), true);

        booleanData = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBooleanData()), true);
        // Only booleanData gets a custom loading message; stringData keeps whatever BaseLiveData
        // uses by default.
        booleanData.setShowLoadingMsg("请稍后...");

    }
}
