/*
 * Handles a successful ModifyContactPhoneRepository request whose response is a plain BaseBean.
 * The response is passed through repository.success and set on liveData, and errors fall to
 * BaseObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.vm.repository.ModifyContactPhoneRepository;

public class ModifyContactPhoneBaseObserver extends BaseObserver {
    public final ModifyContactPhoneRepository repository;
    public final BaseLiveData liveData;

    public ModifyContactPhoneBaseObserver(ModifyContactPhoneRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast requires a BaseBean; another response type throws before liveData is set.
        BaseBean baseBean = (BaseBean) response;
        liveData.setValue(repository.success(baseBean));
    }
}
