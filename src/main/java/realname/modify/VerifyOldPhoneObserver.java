/*
 * Publishes the result of verifying the old phone number. onSuccess casts the response to
 * VerifyOldPhoneBean, converts it with VerifyIdentityRepository.success and sets it on liveData.
 * Errors are left to BaseObserver.
 */
package realname.modify;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean;
import quaralix.esaipay.com.app.vm.repository.real_name.VerifyIdentityRepository;

public class VerifyOldPhoneObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final VerifyIdentityRepository repository;

    public VerifyOldPhoneObserver(VerifyIdentityRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Any other response type throws ClassCastException.
        VerifyOldPhoneBean data = (VerifyOldPhoneBean) o;
        liveData.setValue(repository.success(data));
    }
}
