/*
 * On success, casts the response to VoiceCaptchaBean and sets liveData to
 * ModifyContactPhoneRepository.success of it. Errors are not overridden, so BaseObserver decides
 * what a failure does.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.VoiceCaptchaBean;
import quaralix.esaipay.com.app.vm.repository.ModifyContactPhoneRepository;

public class VoiceCaptchaObserver extends BaseObserver {
    public final ModifyContactPhoneRepository repository;
    public final BaseLiveData liveData;

    public VoiceCaptchaObserver(ModifyContactPhoneRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of another type throws ClassCastException at this cast, and setValue does not
        // run.
        VoiceCaptchaBean voiceCaptchaBean = (VoiceCaptchaBean) response;
        liveData.setValue(repository.success(voiceCaptchaBean));
    }
}
