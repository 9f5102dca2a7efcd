/*
 * Holds the state for the final cancellation step: sending a verification code and submitting the
 * cancellation, backed by CancelAccount3Repository.
 */
package app.vm.cancel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.bean.account.CancelAccountBean;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount3Repository;

public class CancelAccountConfirmViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        return new CancelAccount3Repository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // Both streams start in loading with empty beans and pass true as the second argument.
        sendVerifyCode = new BaseLiveData<>(BaseLiveDataWrapper.loading(new SendVerifyCodeBean()), true);
        cancelAccount = new BaseLiveData<>(BaseLiveDataWrapper.loading(new CancelAccountBean()), true);
        // Only the cancellation request gets a loading message ("正在处理..."); sending the code uses
        // the defaults.
        cancelAccount.setShowLoadingMsg("正在处理...");
    }

    /**
     * These fields are null until onCreated runs.
     */
    public BaseLiveData<BaseLiveDataWrapper<SendVerifyCodeBean>> sendVerifyCode;
    public BaseLiveData<BaseLiveDataWrapper<CancelAccountBean>> cancelAccount;
}
