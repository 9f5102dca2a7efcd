/*
 * Pushes both results of an AutoGrabOrderRepository request into one liveData. A success is cast
 * to LocksmithThreeSkillInfoBean and wrapped by repository.success, and an error's BaseErrorBean
 * is wrapped by repository.error.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.skill.LocksmithThreeSkillInfoBean;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class LocksmithThreeSkillInfoObserver extends BaseObserver {
        public final AutoGrabOrderRepository repository;
        public final BaseLiveData liveData;

        public LocksmithThreeSkillInfoObserver(AutoGrabOrderRepository repository, BaseLiveData liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

    @Override
    public void onSuccess(Object response) {
        // Any response that is not a LocksmithThreeSkillInfoBean throws ClassCastException here,
        // and liveData is left unchanged.
        LocksmithThreeSkillInfoBean mData = (LocksmithThreeSkillInfoBean) response;
        liveData.setValue(repository.success(mData));
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // Because failures are also written to liveData, whoever watches it gets a value on error
        // as well as on success.
        liveData.setValue(repository.error(errorBean));
    }
}
