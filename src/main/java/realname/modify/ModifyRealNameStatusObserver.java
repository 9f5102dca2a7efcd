/*
 * Reports a real-name change status using the same pattern as ModifyRealNameResultObserver. A
 * BaseBean on success goes through repository.success and a BaseErrorBean on failure through
 * repository.error. Both results are set on liveData.
 */
package realname.modify;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.vm.repository.real_name.ModifyRealNameRepository;

public class ModifyRealNameStatusObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final ModifyRealNameRepository repository;

    public ModifyRealNameStatusObserver(ModifyRealNameRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        liveData.setValue(repository.success(baseBean));
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        // Overrides BaseObserver's error handling instead of extending it, since super is never
        // called.
        liveData.setValue(repository.error(baseErrorBean));
    }
}
