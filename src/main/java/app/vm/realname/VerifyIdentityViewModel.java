/*
 * Holds the state for verifying identity by phone: sending a verification code and checking the
 * old phone number, both through VerifyIdentityRepository.
 */
package app.vm.realname;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean;
import quaralix.esaipay.com.app.vm.repository.real_name.VerifyIdentityRepository;

public class VerifyIdentityViewModel extends BaseViewModel {
    @Override
    public BaseRepository initRepository() {
        return new VerifyIdentityRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // Both streams start in loading with empty beans and keep the default loading and error
        // settings.
        sendVerifyCode = new BaseLiveData<>(BaseLiveDataWrapper.loading(new SendVerifyCodeBean()), true);
        oldPhoneVerify = new BaseLiveData<>(BaseLiveDataWrapper.loading(new VerifyOldPhoneBean()), true);
    }

    /**
     * These fields are null until onCreated runs, so observers attached earlier would fail.
     */
    public BaseLiveData<BaseLiveDataWrapper<SendVerifyCodeBean>> sendVerifyCode;
    public BaseLiveData<BaseLiveDataWrapper<VerifyOldPhoneBean>> oldPhoneVerify;
}
