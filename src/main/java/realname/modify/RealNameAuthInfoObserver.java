/*
 * Publishes the current real-name authentication info for the modification flow. onSuccess casts
 * the response to RealNameAuthInfoBean, converts it through ModifyRealNameRepository.success and
 * sets it on liveData. Errors follow BaseObserver.
 */
package realname.modify;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.vm.repository.real_name.ModifyRealNameRepository;

public class RealNameAuthInfoObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final ModifyRealNameRepository repository;

    public RealNameAuthInfoObserver(ModifyRealNameRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj) {
        // Throws ClassCastException for any other response type.
        RealNameAuthInfoBean data = (RealNameAuthInfoBean) obj;
        liveData.setValue(repository.success(data));
    }
}
