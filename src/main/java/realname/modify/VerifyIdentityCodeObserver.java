/*
 * Publishes the result of sending an identity verification code. onSuccess casts the response to
 * SendVerifyCodeBean, has VerifyIdentityRepository.success produce the value and sets it on
 * liveData. Failures go to BaseObserver.
 */
package realname.modify;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.vm.repository.real_name.VerifyIdentityRepository;

/**
 * Description: 描述：VerifyIdentityCodeObserver
 */
public class VerifyIdentityCodeObserver extends BaseObserver {


    public final BaseLiveData liveData;
    public final VerifyIdentityRepository repository;

    public VerifyIdentityCodeObserver(VerifyIdentityRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj) {
        SendVerifyCodeBean data = (SendVerifyCodeBean) obj;
        // Shares VerifyIdentityRepository with VerifyOldPhoneObserver, but each observer writes
        // only to the liveData it was given.
        liveData.setValue(repository.success(data));
    }
}
