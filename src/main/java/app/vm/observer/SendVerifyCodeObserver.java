/*
 * On success, casts the response to SendVerifyCodeBean, wraps it with
 * ModifyContactPhoneRepository.success and sets it on liveData. No onError override exists, so
 * failures follow BaseObserver's behaviour.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.vm.repository.ModifyContactPhoneRepository;

public class SendVerifyCodeObserver extends BaseObserver {
    public final ModifyContactPhoneRepository repository;
    public final BaseLiveData liveData;

    public SendVerifyCodeObserver(ModifyContactPhoneRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not a SendVerifyCodeBean throws ClassCastException here, before
        // liveData is written.
        SendVerifyCodeBean sendVoiceCodeBean = (SendVerifyCodeBean) response;
        liveData.setValue(repository.success(sendVoiceCodeBean));
    }
}
