/*
 * Handles appeal-record calls whose reply is a plain BaseBean: the repository's success mapping
 * goes to the live data. Failures fall to BaseObserver's onError because none is overridden.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.repository.AppealRecordRepository;

public class AppealRecordBaseObserver extends BaseObserver {
    public final AppealRecordRepository repository;
    public final BaseLiveData liveData;

    public AppealRecordBaseObserver(AppealRecordRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // If the result is not a BaseBean, the cast throws before setValue runs.
        BaseBean bean = (BaseBean) o;
        liveData.setValue(repository.success(bean));
    }
}
