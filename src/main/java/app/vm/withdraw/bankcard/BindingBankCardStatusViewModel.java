/*
 * Supplies a BindingBankCardStatusRepository tied to the lifecycle owner, plus four holders for
 * bank card info, real-name info and two boolean outcomes. All four are created in onCreated with
 * a loading wrapper around an empty bean and true as the second constructor argument. None of them
 * changes its error or loading settings.
 */
package app.vm.withdraw.bankcard;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardStatusRepository;

public class BindingBankCardStatusViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        return new BindingBankCardStatusRepository(mLifecycleOwner.getLifecycle());
    }

    public BaseLiveData<BaseLiveDataWrapper<BankCardInfoBean>> bankCardInfo;
    public BaseLiveData<BaseLiveDataWrapper<GetRealNameAuthInfo>> realNameAuthInfo;
    /**
     * cardBindingStatus and cardBindingResult share the BooleanBean type but are distinct
     * instances, so observers of one see nothing set on the other.
     */
    public BaseLiveData<BaseLiveDataWrapper<BooleanBean>> cardBindingStatus;
    public BaseLiveData<BaseLiveDataWrapper<BooleanBean>> cardBindingResult;


    @Override
    public void onCreated() {

        bankCardInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BankCardInfoBean()), true);

        realNameAuthInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new GetRealNameAuthInfo()), true);

        cardBindingStatus = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BooleanBean()), true);

        cardBindingResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BooleanBean()), true);
    }
}
