/*
 * Sets liveData to EvaluationCenterRepository.success of the response, cast to
 * EvaluateStatisticBean, when the request succeeds. Unlike EvaluatePageObserver, it does not
 * override onError, so failures are left to BaseObserver.
 */
package app.vm.observer;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.EvaluateStatisticBean;
import quaralix.esaipay.com.app.vm.repository.EvaluationCenterRepository;

public class EvaluateStatisticObserver extends BaseObserver {
    public final EvaluationCenterRepository repository;
    public final BaseLiveData liveData;

    public EvaluateStatisticObserver(EvaluationCenterRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast ties this observer to EvaluateStatisticBean responses; other types throw
        // ClassCastException.
        EvaluateStatisticBean mData = (EvaluateStatisticBean) response;
        liveData.setValue(repository.success(mData));
    }
}
