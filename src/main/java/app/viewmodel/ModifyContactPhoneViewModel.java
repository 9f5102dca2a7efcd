/*
 * Holds the result streams for a contact-phone screen and sends a voice captcha request for a
 * given phone number. onCreated seeds three BaseLiveData fields with loading wrappers around new
 * empty beans. sendVoiceCaptcha2 hands the API call to the repository built by initRepository,
 * together with an observer that receives the same repository and the voice captcha live data.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.bean.VoiceCaptchaBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.vm.repository.ModifyContactPhoneRepository;

import app.vm.observer.VoiceCaptchaObserver;

public class ModifyContactPhoneViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<SendVerifyCodeBean>> sendResult;
    public BaseLiveData<BaseLiveDataWrapper<VoiceCaptchaBean>> voiceCaptchaResult;
    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> baseResult;

    @Override
    public void onCreated() {
        // Each field starts as a loading wrapper around a new empty bean rather than null;
        // sendResult and baseResult are not written by any method in this class.
        sendResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new SendVerifyCodeBean()), true);
        voiceCaptchaResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new VoiceCaptchaBean()), true);
        baseResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
    }

    /**
     * 发送语音验证码2
     */
    public void sendVoiceCaptcha2(String phone) {
        // The cast matches the ModifyContactPhoneRepository that initRepository creates.
        ModifyContactPhoneRepository repo = (ModifyContactPhoneRepository) mRepository;
        BaseLiveData<BaseLiveDataWrapper<VoiceCaptchaBean>> liveData = voiceCaptchaResult;

        // The phone string goes to sendVoiceCaptcha unchanged, with no emptiness check here.
        repo.rxjava(liveData, repo.apiService().sendVoiceCaptcha(phone),
                new VoiceCaptchaObserver(repo, liveData));
    }

    @Override
    public BaseRepository initRepository() {
        return new ModifyContactPhoneRepository(mLifecycleOwner.getLifecycle());
    }
}
