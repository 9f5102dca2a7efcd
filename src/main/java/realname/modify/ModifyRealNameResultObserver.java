/*
 * Reports the result of submitting a real-name change. onSuccess takes a BaseBean and onError a
 * BaseErrorBean. ModifyRealNameRepository converts each one (success or error) and the result is
 * set on the same liveData, so the screen receives both outcomes as values.
 */
package realname.modify;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.vm.repository.real_name.ModifyRealNameRepository;

/**
 * Description: 描述：ModifyRealNameResultObserver
 */
public class ModifyRealNameResultObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final ModifyRealNameRepository repository;

    public ModifyRealNameResultObserver(ModifyRealNameRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // Only BaseBean is required, so any subclass of it is accepted here.
        BaseBean baseBean = (BaseBean) o;
        liveData.setValue(repository.success(baseBean));
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        liveData.setValue(repository.error(baseErrorBean));
    }
}
